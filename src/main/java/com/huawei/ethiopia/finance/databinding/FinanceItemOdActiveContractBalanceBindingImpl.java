/*
 * Tracks one pending-rebind flag for a layout with seven mapped views, takes five TextViews for
 * the superclass, and binds no values. invalidateAll, hasPendingBindings and executeBindings each
 * touch the flag inside a block synchronized on this object.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemOdActiveContractBalanceBindingImpl extends FinanceItemOdActiveContractBalanceBinding {

    /**
     * Seven view ids mapped to slots 1 to 7 at class load.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDepositAmount, 1);
        sViewsWithIds.put(R.id.tvDepositAmountValue, 2);
        sViewsWithIds.put(R.id.tvInterestRateValue, 3);
        sViewsWithIds.put(R.id.tvInterestRate, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 6);
        sViewsWithIds.put(R.id.tvTotalGains, 7);
    }
    /**
     * 1 marks a pending rebind, 0 none.
     */
    public long mDirtyFlags;

    public FinanceItemOdActiveContractBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
        super(bindingComponent, root, view1, view2, view3, view4, view5);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    /**
     * True exactly between an invalidateAll and the executeBindings that follows.
     */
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
     * Always false: no field is observed, so field changes never mark the binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Clears the flag and leaves every view unchanged.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
