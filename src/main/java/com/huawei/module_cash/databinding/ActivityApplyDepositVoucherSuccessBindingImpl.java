/*
 * Data binding for the voucher success page. mDirtyFlags is its only state, guarded by the
 * instance lock, and it marks whether a rebind is pending.
 */
package com.huawei.module_cash.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_cash.R;

/** Binding of activity_apply_deposit_voucher_success: no variables, so a rebind only clears the flag. */
public class ActivityApplyDepositVoucherSuccessBindingImpl extends ActivityApplyDepositVoucherSuccessBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers must match the casts in DataBinderMapperImpl, where slot 1 is cast to
        // TextView and slot 2 to Button; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.btn_done, 2);
    }

    public long mDirtyFlags;

    public ActivityApplyDepositVoucherSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, View root,
            TextView tvContent, Button btnDone) {
        super(bindingComponent, root, tvContent, btnDone);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag counts as pending, including the -1 the mapper sets before
            // invalidateAll replaces it with 1.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variable, @Nullable Object variableObj) {
        // Reports any variable id as accepted without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
