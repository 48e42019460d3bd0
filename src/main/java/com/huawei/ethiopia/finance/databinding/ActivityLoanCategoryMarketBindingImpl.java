/*
 * Wraps a container and a recycler view that the caller has already found, without mapBindings,
 * tag clearing or an initial invalidateAll. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under this object's lock, and executeBindings only resets it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public class ActivityLoanCategoryMarketBindingImpl extends ActivityLoanCategoryMarketBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recycler_view, 1);
    }
    /**
     * Starts at 0, so no pass is pending until invalidateAll sets bit 0.
     */
    public long mDirtyFlags;

    public ActivityLoanCategoryMarketBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundConstraintLayout layout, RecyclerView recyclerView) {
        super(bindingComponent, root, layout, recyclerView);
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
        // Any id is reported as accepted and the value is dropped; no field here stores a
        // variable.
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
