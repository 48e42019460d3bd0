/*
 * Banner binding whose rebind cycle carries no data: invalidateAll flags it and requests a rebind,
 * and executeBindings just clears the flag without touching either view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6ItemBannerBindingImpl extends Homev6ItemBannerBinding {

    /**
     * R.id.topView gets slot 1 and R.id.cycle_view slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.cycle_view, 2);
    }

    /**
     * Dirty mask guarded by synchronized(this): 0 when clean, 1 after invalidateAll.
     */
    public long mDirtyFlags;

    public Homev6ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, CycleViewPager cycleViewPager, View topView) {
        super(bindingComponent, root, cycleViewPager, topView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the base class that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and value, reports it as set, and stores nothing, so no view
        // depends on it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
