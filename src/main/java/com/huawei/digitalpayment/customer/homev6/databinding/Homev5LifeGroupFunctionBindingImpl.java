/*
 * Concrete data binding that forwards four views to its parent and maps four view ids to indices.
 * It has no variables, expressions or observed fields, so after construction its only work is a
 * dirty flag: invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without writing to any view.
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

public class Homev5LifeGroupFunctionBindingImpl extends Homev5LifeGroupFunctionBinding  {

    /**
     * Pairs each of the four view ids with its own index from 1 to 4; no id takes index 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 4);
    }

    /**
     * Bit mask of pending work, where 0x1 means a full rebind is pending and 0 means nothing is
     * pending; it is only read or written while holding this object's monitor.
     */
    public long mDirtyFlags;

    public Homev5LifeGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView groupFunctionRecycler, ImageView ivArrow, RoundTextView tvRedDot, TextView tvTitle) {
        super(bindingComponent, root, groupFunctionRecycler, ivArrow, tvRedDot, tvTitle);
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
