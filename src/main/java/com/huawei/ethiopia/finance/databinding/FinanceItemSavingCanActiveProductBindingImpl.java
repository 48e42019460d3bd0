/*
 * Keeps one dirty flag for a product row with four mapped views, passes two ImageViews, a round
 * layout and two TextViews to the superclass, and binds no data. invalidateAll raises the flag and
 * requests a rebind; executeBindings lowers it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemSavingCanActiveProductBindingImpl extends FinanceItemSavingCanActiveProductBinding {

    /**
     * Four view ids mapped to slots 1 to 4, set once at class load.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }
    public long mDirtyFlags;

    /**
     * The superclass call keeps the argument order: images, then layout, then texts.
     */
    public FinanceItemSavingCanActiveProductBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView view1, ImageView view2, RoundLinearLayout layout, TextView view3, TextView view4) {
        super(bindingComponent, root, view1, view2, layout, view3, view4);
    }

    @Override
    public final void invalidateAll() {
                            synchronized(this) {
                    mDirtyFlags = 1;
                }
        requestRebind();
    }

    /**
     * For example, a flag of 1 after invalidateAll returns true, and a flag of 0 after
     * executeBindings returns false.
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
     * No observable fields, so always false.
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
