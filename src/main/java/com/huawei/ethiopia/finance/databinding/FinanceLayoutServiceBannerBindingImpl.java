/*
 * Concrete binding for the service banner that forwards the CycleViewPager to the base class and
 * manages only a dirty flag. executeBindings resets the flag without configuring the pager, so
 * nothing about the banner's pages is set here.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.ethiopia.finance.R;

public class FinanceLayoutServiceBannerBindingImpl extends FinanceLayoutServiceBannerBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    public long dirtyFlags;

    public FinanceLayoutServiceBannerBindingImpl(
            DataBindingComponent bindingComponent, View root, CycleViewPager cycleViewPager) {
        super(bindingComponent, root, cycleViewPager);

    }

    static {
        viewIndexMap.put(R.id.cycle_view, 1);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * False: nothing is observed, so no field change can mark this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * True from invalidateAll until the next executeBindings: 0x1 != 0 gives true, then 0 gives
     * false.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
