/*
 * Tracks whether a rebind is pending for a row with seven mapped views, binding no data itself.
 * invalidateAll sets the dirty flag, hasPendingBindings reads it and executeBindings clears it,
 * each inside a block synchronized on this binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLockedSavingAccountBindingImpl extends FinanceItemLockedSavingAccountBinding {

    /**
     * Seven view ids mapped to slots 1 to 7; built in the static block, so it is set before any
     * instance exists.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 4);
        sViewsWithIds.put(R.id.tvTotalGains, 5);
        sViewsWithIds.put(R.id.tvExpireAfterValue, 6);
        sViewsWithIds.put(R.id.tvExpireAfter, 7);
    }
    public long mDirtyFlags;

    /**
     * Passes the round layout and four TextViews straight to the superclass.
     */
    public FinanceItemLockedSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout layout, TextView view1, TextView view2, TextView view3, TextView view4) {
        super(bindingComponent, root, layout, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    /**
     * Returns false: no observable field is tracked, so nothing here triggers a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Only resets the flag to 0; no view text or state is written.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
