/*
 * Menu pop layout binding; its one view arrives through the constructor, and invalidateAll and
 * executeBindings only set and clear a dirty flag.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6MenuPopLayoutBindingImpl extends Homev6MenuPopLayoutBinding {

    /**
     * Single entry: R.id.rvRecyclerView takes slot 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
    }

    /**
     * Dirty mask, nonzero while a rebind is pending.
     */
    public long mDirtyFlags;

    public Homev6MenuPopLayoutBindingImpl(DataBindingComponent bindingComponent, View root, RoundRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the mask under the same lock that invalidateAll and executeBindings use for their
        // writes.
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
        // No observed fields exist, so no change is ever reported.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
