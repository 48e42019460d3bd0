/*
 * Holds the pending-rebind flag for a card with three mapped views, a round constraint layout and
 * two TextViews, and binds nothing to them. invalidateAll sets the flag and requests a rebind;
 * executeBindings clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemSavingProductBindingImpl extends FinanceItemSavingProductBinding {

    /**
     * Three view ids mapped to slots 1 to 3, built once in the static block.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootRl, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
    }
    public long mDirtyFlags;

    public FinanceItemSavingProductBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundConstraintLayout layout, TextView view1, TextView view2) {
        super(bindingComponent, root, layout, view1, view2);
    }

    /**
     * Sets the flag to 1 under the lock before asking for the rebind.
     */
    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    /**
     * True only while the flag is nonzero, such as after invalidateAll and before executeBindings.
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
     * No observable fields, so changes are ignored.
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
