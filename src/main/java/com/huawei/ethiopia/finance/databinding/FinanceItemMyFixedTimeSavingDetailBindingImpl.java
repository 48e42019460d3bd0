/*
 * Maintains a dirty flag for a detail row with nine mapped views and writes no data to any of
 * them. The flag goes to 1 on invalidateAll, is reported by hasPendingBindings, and returns to 0
 * on executeBindings.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemMyFixedTimeSavingDetailBindingImpl extends FinanceItemMyFixedTimeSavingDetailBinding {

    /**
     * Nine view ids mapped to slots 1 to 9 once, when the class is loaded.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.tvDepositAmount, 3);
        sViewsWithIds.put(R.id.tvDepositAmountValue, 4);
        sViewsWithIds.put(R.id.tvExpireTime, 5);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 6);
        sViewsWithIds.put(R.id.tvTotalGains, 7);
        sViewsWithIds.put(R.id.tvInterestRateValue, 8);
        sViewsWithIds.put(R.id.tvInterestRate, 9);
    }
    public long mDirtyFlags;

    /**
     * Forwards three TextViews and a RoundTextView to the superclass in the given order.
     */
    public FinanceItemMyFixedTimeSavingDetailBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView view1, RoundTextView view2, TextView view3, TextView view4) {
        super(bindingComponent, root, view1, view2, view3, view4);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        // Issued after the synchronized block, so the lock is not held while the rebind is
        // requested.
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
     * Returns true for every id without storing the value.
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
     * Zeroes the flag only; for example, a flag of 1 from invalidateAll becomes 0, and
     * hasPendingBindings turns false.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
