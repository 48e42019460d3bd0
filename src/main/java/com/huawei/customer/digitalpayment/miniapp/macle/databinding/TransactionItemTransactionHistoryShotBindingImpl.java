/*
 * Concrete binding for a layout whose nine field views are registered by id alongside the rounded
 * container from the base class. No variables or observable fields are bound, so the only
 * per-instance state is mDirtyFlags: invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings is true only between those two calls.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.customer.digitalpayment.miniapp.macle.R;

public class TransactionItemTransactionHistoryShotBindingImpl extends TransactionItemTransactionHistoryShotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The nine ids take indices 1 through 9 in order; the map is static, so it is filled once
        // per class load and shared by every instance.
        sViewsWithIds.put(R.id.field1, 1);
        sViewsWithIds.put(R.id.field2, 2);
        sViewsWithIds.put(R.id.field3, 3);
        sViewsWithIds.put(R.id.field4, 4);
        sViewsWithIds.put(R.id.field5, 5);
        sViewsWithIds.put(R.id.field6, 6);
        sViewsWithIds.put(R.id.field7, 7);
        sViewsWithIds.put(R.id.field8, 8);
        sViewsWithIds.put(R.id.field9, 9);
    }

    /**
     * Zero means nothing is pending; 0x1 is the only non-zero value this class writes.
     */
    public long mDirtyFlags;

    public TransactionItemTransactionHistoryShotBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout roundLayout) {
        super(bindingComponent, root, roundLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing the flag inside the lock before requestRebind makes a concurrent
            // hasPendingBindings call see the pending state at once.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the dirty flag; no view property is set during the rebind.
            mDirtyFlags = 0;
        }
    }
}
