/*
 * Concrete binding for this layout with no data to bind, so its whole state is a dirty flag.
 * invalidateAll sets the flag to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings is true only while it is non-zero. Reads and writes of mDirtyFlags happen
 * inside synchronized(this).
 */
package com.huawei.digitalpayment.customer.login_module.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.digitalpayment.customer.login_module.R;

/**
 * ActivityForgotPinPathwaysBindingImpl
 *
 */
public class ActivityForgotPinPathwaysBindingImpl extends ActivityForgotPinPathwaysBinding {

    /**
     * Static map from the four option view ids (rl_secret, rl_other, rl_force_reset_pin and
     * rl_contact) to the indexes 1 through 4, built once at class load.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_secret, 1);
        sViewsWithIds.put(R.id.rl_other, 2);
        sViewsWithIds.put(R.id.rl_force_reset_pin, 3);
        sViewsWithIds.put(R.id.rl_contact, 4);
    }
    public long mDirtyFlags;

    public ActivityForgotPinPathwaysBindingImpl(DataBindingComponent bindings, View root, RoundLinearLayout secretOption, RoundLinearLayout otherOption, RoundLinearLayout forceResetOption, RoundLinearLayout contactOption) {
        super(bindings, root, secretOption, otherOption, forceResetOption, contactOption);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and reported as set, and the value is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding step; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
