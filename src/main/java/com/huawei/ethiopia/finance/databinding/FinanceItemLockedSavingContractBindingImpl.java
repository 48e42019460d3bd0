/*
 * Holds the pending-rebind state for a layout whose seven mapped views include btn_withdraw, while
 * setting nothing on them. Calling invalidateAll and then executeBindings takes the flag from 1
 * back to 0, and hasPendingBindings is true only in between.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLockedSavingContractBindingImpl extends FinanceItemLockedSavingContractBinding {

    /**
     * Slots 1 to 7 for the mapped view ids, in the order the puts run.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalAmountValue, 1);
        sViewsWithIds.put(R.id.tvTotalAmount, 2);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 3);
        sViewsWithIds.put(R.id.tvTotalGains, 4);
        sViewsWithIds.put(R.id.tvExpireAfterValue, 5);
        sViewsWithIds.put(R.id.tvExpireAfter, 6);
        sViewsWithIds.put(R.id.btn_withdraw, 7);
    }
    /**
     * Guarded by this object's monitor in each method of this class that touches it.
     */
    public long mDirtyFlags;

    public FinanceItemLockedSavingContractBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout layout, TextView view1, TextView view2, TextView view3) {
        super(bindingComponent, root, layout, view1, view2, view3);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        // Left outside the synchronized block, so the lock covers only the flag.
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
     * Always true, whatever the id; the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    /**
     * No fields are observed, so this never reports a change.
     */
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
