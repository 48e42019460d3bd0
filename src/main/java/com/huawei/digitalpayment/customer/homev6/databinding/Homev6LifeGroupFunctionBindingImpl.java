/*
 * Binding for the group layout: the constructor passes all seven views to the base class, a
 * six-entry id table assigns slots, and the rebind methods only raise and clear a dirty flag since
 * no variables are bound.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class Homev6LifeGroupFunctionBindingImpl extends Homev6LifeGroupFunctionBinding {

    /**
     * Slots 1 to 6 follow insertion order: R.id.topCL, ivGroupIcon, tvTitle, tvRedDot, ivArrow and
     * groupFunctionRecycler.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topCL, 1);
        sViewsWithIds.put(R.id.ivGroupIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvRedDot, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 6);
    }

    /**
     * 0 means clean and 1 means invalidated; every access in this class holds the instance lock.
     */
    public long mDirtyFlags;

    public Homev6LifeGroupFunctionBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView groupFunctionRecycler, ImageView groupIcon, ImageView arrowIcon, RoundConstraintLayout topLayout, ConstraintLayout containerLayout, RoundTextView redDotText, TextView titleText) {
        super(bindingComponent, root, groupFunctionRecycler, groupIcon, arrowIcon, topLayout, containerLayout, redDotText, titleText);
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
        // Runs after the synchronized block, once the flag already reads 1.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and the value is dropped.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                // Resetting to 0 is the whole rebind; none of the seven views is written.
                mDirtyFlags = 0;
        }
    }
}
