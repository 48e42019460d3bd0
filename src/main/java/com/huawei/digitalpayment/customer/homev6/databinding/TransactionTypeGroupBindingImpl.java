/*
 * Concrete binding for the transaction-type group item, which declares no variables and observes
 * no fields. Its only state is mDirtyFlags: invalidateAll sets it to 1 and requests a rebind,
 * executeBindings resets it to 0 without touching any view, and hasPendingBindings is true between
 * the two. Each access holds the instance lock.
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
import com.huawei.digitalpayment.customer.homev6.R;

public class TransactionTypeGroupBindingImpl extends TransactionTypeGroupBinding {
    /**
     * Assigns slots 1 to 4 to the top layout, title, arrow and recycler ids; contentLayout has no
     * entry.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.topCL, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivArrow, 3);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 4);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards its views unchanged, in the same order the parent constructor expects.
     */
    public TransactionTypeGroupBindingImpl(DataBindingComponent dataBindingComponent, View view, RecyclerView functionRecycler,
            ImageView arrowView, RoundConstraintLayout topLayout, ConstraintLayout contentLayout, TextView titleView) {
        super(dataBindingComponent, view, functionRecycler, arrowView, topLayout, contentLayout, titleView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }
}
