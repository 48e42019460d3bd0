/*
 * Concrete binding with no variables or observed fields. It maps five view ids, forwards five
 * views to the parent, and tracks only whether a rebind is pending.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6HomePopularServicesBindingImpl extends Homev6HomePopularServicesBinding  {

    /**
     * Indices 1 to 5 follow this id map, not the constructor order; tvTitle has index 1 but is the
     * fourth view argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.tvTransactionDetail, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 5);
    }

    /**
     * 0x1 means a full rebind is pending and 0 means none; invalidateAll sets it and
     * executeBindings clears it, both under this object's lock.
     */
    public long mDirtyFlags;

    public Homev6HomePopularServicesBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView groupFunctionRecycler,
            ImageView ivArrow, RoundTextView tvDetail,
            TextView tvTitle, TextView tvRedDot) {
        // Forwarded in the order the parent expects, so groupFunctionRecycler becomes
        // serviceRecycler and tvDetail becomes detailButton.
        super(bindingComponent, root, groupFunctionRecycler, ivArrow, tvDetail, tvTitle, tvRedDot);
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

    /**
     * Returns false every time, since the parent registers no observed local fields that could
     * report a change.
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
