/*
 * Tracks only whether a rebind is pending for a layout with seven mapped views, of which just the
 * round layout reaches the superclass. invalidateAll marks it dirty and requests a rebind;
 * executeBindings clears the mark without touching any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemMyClosedSavingTimeProductBindingImpl extends FinanceItemMyClosedSavingTimeProductBinding {

    /**
     * Seven view ids to slots 1 to 7; assigned once, so never null after class load.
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

    public FinanceItemMyClosedSavingTimeProductBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundLinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    /**
     * Sets the flag to 1 under the lock, then asks ViewDataBinding to rebind.
     */
    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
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
     * Accepts any variableId and keeps nothing.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
                            return true;
    }

    /**
     * Returns false; with zero local fields declared by the base class there is nothing to
     * observe.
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
