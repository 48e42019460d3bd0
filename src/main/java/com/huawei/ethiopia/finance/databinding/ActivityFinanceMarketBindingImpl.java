/*
 * Supplies ActivityFinanceMarketBinding's two pagers from an inflated layout and keeps the same
 * variable-free rebind cycle as the other bindings here. The constructor locates views through
 * sViewsWithIds and marks the binding dirty, and executeBindings just clears the flags.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class ActivityFinanceMarketBindingImpl extends ActivityFinanceMarketBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five ids fill slots 1 to 5, so mapBindings is asked for 6 slots, with the root in slot
        // 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cycle_view, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.rlMyCredit, 3);
        sViewsWithIds.put(R.id.roundImageView, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    public long mDirtyFlags = -1L;

    public ActivityFinanceMarketBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFinanceMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cycle_view and slot 5 is viewPager, matching the superclass's cycleViewPager
        // and viewPager parameters in that order.
        super(bindingComponent, root
            , (com.huawei.common.widget.banner.CycleViewPager) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        ((com.huawei.common.widget.round.RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block, after the flag write has been
        // made under the lock.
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
