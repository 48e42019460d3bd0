/*
 * Tracks a pending-rebind flag for a balance row with six mapped views and six TextViews given to
 * the superclass, with no data bound. invalidateAll and executeBindings write the flag and
 * hasPendingBindings reads it, each under this object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.finance.R;

public class FinanceItemSavingProductBalanceBindingImpl extends FinanceItemSavingProductBalanceBinding {

    /**
     * Six view ids mapped to slots 1 to 6 when the class loads.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDepositAmount, 1);
        sViewsWithIds.put(R.id.tvDepositAmountValue, 2);
        sViewsWithIds.put(R.id.tvInterestRateValue, 3);
        sViewsWithIds.put(R.id.tvInterestRate, 4);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 5);
        sViewsWithIds.put(R.id.tvTotalGains, 6);
    }
    /**
     * Nonzero while a rebind is pending; only 1 and 0 are written in this class.
     */
    public long mDirtyFlags;

    public FinanceItemSavingProductBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView view1, TextView view2, TextView view3, TextView view4, TextView view5, TextView view6) {
        super(bindingComponent, root, view1, view2, view3, view4, view5, view6);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        // Requested once the lock is released.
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

    /**
     * Always reports success and ignores the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    /**
     * Clears the flag; no TextView is updated.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
