/*
 * Keeps a single pending-rebind flag for a row layout with eight mapped views and binds no data to
 * them. invalidateAll sets the flag and requests a rebind, hasPendingBindings reads it, and
 * executeBindings only clears it, all under this object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLockedCloseSavingAccountBindingImpl extends FinanceItemLockedCloseSavingAccountBinding {

    /**
     * Maps eight view ids to slots 1 to 8, filled once when the class loads.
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
        sViewsWithIds.put(R.id.tvInterestRateValue, 6);
        sViewsWithIds.put(R.id.tvInterestRate, 7);
        sViewsWithIds.put(R.id.tvExpireTime, 8);
    }
    /**
     * 1 after invalidateAll, 0 after executeBindings.
     */
    public long mDirtyFlags;

    public FinanceItemLockedCloseSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout layout, TextView view1, TextView view2, TextView view3, TextView view4, TextView view5) {
        super(bindingComponent, root, layout, view1, view2, view3, view4, view5);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        // Called outside the lock, which guards only the flag write.
        requestRebind();
    }

    /**
     * For example, after invalidateAll the flag is 1, so this returns true until executeBindings
     * resets it to 0.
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

    /**
     * Returns true for any variableId and discards the value.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                            return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
