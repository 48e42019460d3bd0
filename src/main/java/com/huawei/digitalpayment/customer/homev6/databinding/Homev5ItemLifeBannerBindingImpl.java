/*
 * Concrete life-banner binding that forwards the banner pager to the parent and tracks one
 * pending-rebind bit. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings checks it, all under the instance lock. No variable is bound, so a rebind
 * leaves the pager untouched.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev5ItemLifeBannerBindingImpl extends Homev5ItemLifeBannerBinding {

    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();

    /**
     * Zero when clean and 0x1 after invalidateAll.
     */
    public long dirtyFlags;

    public Homev5ItemLifeBannerBindingImpl(DataBindingComponent bindingComponent, View aView, CycleViewPager bannerPager) {
        super(bindingComponent, aView, bannerPager);
    }

    static {
        // One layout id maps to index 1.
        viewIdIndex.put(R.id.cycle_view, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock so the rebind request does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and value and keeps nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
