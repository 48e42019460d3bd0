/*
 * Type filter binding whose three views arrive through the constructor; with no bound variables,
 * invalidateAll marks a rebind pending and executeBindings clears the mark without writing to any
 * view.
 */
package com.huawei.digitalpayment.customer.homev6.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.customer.homev6.R;

public class TransactionFilterTypeBindingImpl extends TransactionFilterTypeBinding {

    /**
     * R.id.lifeRecycler gets slot 1 and R.id.btn_ok slot 2.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lifeRecycler, 1);
        sViewsWithIds.put(R.id.btn_ok, 2);
    }

    /**
     * Pending-rebind flag shared by the three rebind methods below and guarded by the instance
     * lock.
     */
    public long mDirtyFlags;

    public TransactionFilterTypeBindingImpl(DataBindingComponent bindingComponent, View root, RoundTextView confirmButton, RecyclerView lifeRecycler, LinearLayout filterLayout) {
        super(bindingComponent, root, confirmButton, lifeRecycler, filterLayout);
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
        // Requested only after the flag is set, so the queued rebind sees pending work.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims every variable without storing it, so setting one never changes the views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
}
