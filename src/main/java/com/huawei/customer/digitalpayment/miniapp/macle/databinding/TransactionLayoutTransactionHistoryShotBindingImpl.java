/*
 * Concrete binding for a larger layout: a static map registers 22 view ids, from images and titles
 * through a recycler view to footer text, while the rounded container comes from the base class.
 * No variables or observable fields are bound. mDirtyFlags is the only instance state;
 * invalidateAll sets it and requests a rebind, executeBindings resets it to zero, and
 * hasPendingBindings reads it under the same lock, so the three methods agree on whether a rebind
 * is pending.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.customer.digitalpayment.miniapp.macle.R;

public class TransactionLayoutTransactionHistoryShotBindingImpl extends TransactionLayoutTransactionHistoryShotBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices run 1 through 22 in the order the entries are added; each id appears once, so
        // every index maps to exactly one view.
        sViewsWithIds.put(R.id.imgEth, 1);
        sViewsWithIds.put(R.id.imgLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tvTextCustomerInfo, 5);
        sViewsWithIds.put(R.id.llCustomerInfo, 6);
        sViewsWithIds.put(R.id.tvAccountSummary, 7);
        sViewsWithIds.put(R.id.llAccountSummary, 8);
        sViewsWithIds.put(R.id.tvDetailsTitle, 9);
        sViewsWithIds.put(R.id.llItemTitle, 10);
        sViewsWithIds.put(R.id.tvTitle1, 11);
        sViewsWithIds.put(R.id.tvTitle2, 12);
        sViewsWithIds.put(R.id.tvTitle3, 13);
        sViewsWithIds.put(R.id.tvTitle4, 14);
        sViewsWithIds.put(R.id.tvTitle5, 15);
        sViewsWithIds.put(R.id.tvTitle6, 16);
        sViewsWithIds.put(R.id.tvTitle7, 17);
        sViewsWithIds.put(R.id.tvTitle8, 18);
        sViewsWithIds.put(R.id.tvTitle9, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.tvFoot, 21);
        sViewsWithIds.put(R.id.tvAppName, 22);
    }

    /**
     * Holds 0 when no rebind is pending and 0x1 after invalidateAll; no other value is written.
     */
    public long mDirtyFlags;

    public TransactionLayoutTransactionHistoryShotBindingImpl(DataBindingComponent bindingComponent, View root,
            RoundConstraintLayout roundLayout) {
        super(bindingComponent, root, roundLayout);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock and requestRebind runs after it is released, so a
            // rebind never waits on this lock.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id without storing it, so binding a variable has no effect
        // on the views.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flag; none of the 22 registered views is updated here.
            mDirtyFlags = 0;
        }
    }
}
