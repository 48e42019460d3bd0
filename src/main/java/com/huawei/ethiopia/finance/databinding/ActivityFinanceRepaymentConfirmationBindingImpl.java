/*
 * Builds ActivityFinanceRepaymentConfirmationBinding from an inflated layout and runs an empty
 * rebind cycle. The public constructor turns sViewsWithIds into an 8-slot view array, and the
 * private one passes five of those views up. invalidateAll then marks the binding dirty and asks
 * for a rebind, and executeBindings later clears mDirtyFlags under the same lock that
 * hasPendingBindings reads it under.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class ActivityFinanceRepaymentConfirmationBindingImpl extends ActivityFinanceRepaymentConfirmationBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.ll_amount, 2);
        sViewsWithIds.put(R.id.tvReceiveNum, 3);
        sViewsWithIds.put(R.id.tvCurrency, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.ll_btn, 6);
        sViewsWithIds.put(R.id.lb_confirm, 7);
    }
    public long mDirtyFlags = -1L;

    public ActivityFinanceRepaymentConfirmationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityFinanceRepaymentConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is button, list, currency, receive number, title, so the slots run 7,
        // 5, 4, 3, 1. ll_amount (2) and ll_btn (6) are found but not passed.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[7]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // After the root's tag is cleared, links the binding to its root and schedules the first
        // pass, whose executeBindings only resets the flags.
        setRootTag(root);
        invalidateAll();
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
