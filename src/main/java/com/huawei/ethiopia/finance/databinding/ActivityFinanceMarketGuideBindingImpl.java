/*
 * Binds the finance-market guide layout. The constructor maps ten view ids into slots, passes
 * seven of the found views to ActivityFinanceMarketGuideBinding, clears the root's tag and marks
 * itself dirty. The three dirty-flag methods share mDirtyFlags under this object's lock, and
 * executeBindings does nothing but reset that field.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class ActivityFinanceMarketGuideBindingImpl extends ActivityFinanceMarketGuideBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here decide the indices read in the private constructor. Changing an
        // entry without changing the casts there would hand the wrong view to the superclass or
        // throw ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView6, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.llContent, 3);
        sViewsWithIds.put(R.id.loneLimitView, 4);
        sViewsWithIds.put(R.id.btn_confirm, 5);
        sViewsWithIds.put(R.id.cycle_view, 6);
        sViewsWithIds.put(R.id.roundTextView, 7);
        sViewsWithIds.put(R.id.roundTextView2, 8);
        sViewsWithIds.put(R.id.roundTextView1, 9);
        sViewsWithIds.put(R.id.rv_recycler_view_filter, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityFinanceMarketGuideBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 11 slots: slot 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityFinanceMarketGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not slot order: btn_confirm (5), cycle_view
        // (6), imageView6 (1), ivBack (2), llContent (3), loneLimitView (4),
        // rv_recycler_view_filter (10). The three roundTextView slots are not passed.
        super(bindingComponent, root
            , (android.widget.Button) bindings[5]
            , (com.huawei.common.widget.banner.CycleViewPager) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.huawei.ethiopia.finance.widget.LoanAmountLimitView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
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
