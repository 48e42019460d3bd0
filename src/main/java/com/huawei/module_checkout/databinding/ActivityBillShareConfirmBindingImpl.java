/*
 * Data binding for the bill-share confirm screen; the avatar, name, amount, currency, list and
 * confirm button are handed to the base class. The only state is mDirtyFlags. invalidateAll sets
 * it to 1 and schedules a rebind, executeBindings resets it to 0, and hasPendingBindings reports
 * whether it is nonzero, so these three methods make one pending-then-done cycle.
 */
package com.huawei.module_checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.module_checkout.R;

public class ActivityBillShareConfirmBindingImpl extends ActivityBillShareConfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view resource id to its binding index, from ivAvatar at 1 up to
        // btn_confirm at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAvatar, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.currencylayout, 3);
        sViewsWithIds.put(R.id.tvAmount, 4);
        sViewsWithIds.put(R.id.tvCurrency, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
        sViewsWithIds.put(R.id.ll_button, 7);
        sViewsWithIds.put(R.id.btn_confirm, 8);
    }

    public ActivityBillShareConfirmBindingImpl(DataBindingComponent bindingComponent, View root, LoadingButton btnConfirm,
            RoundImageView ivAvatar, RecyclerView recyclerView, TextView tvAmount, TextView tvCurrency, TextView tvName) {
        super(bindingComponent, root, btnConfirm, ivAvatar, recyclerView, tvAmount, tvCurrency, tvName);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables are bound, so executing only clears the pending flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Scheduled after the lock is released; for example, invalidateAll followed by
        // hasPendingBindings gives true until executeBindings has set the flag back to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
