/*
 * Binds the loan-market layout, the largest here. The public constructor maps 23 view ids into a
 * 24-slot array, and the private constructor passes 14 of those views to
 * ActivityLoanMarketBinding, then clears the root's tag, links the root and marks the binding
 * dirty. No variable reaches the views: invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags under this object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.finance.R;

public class ActivityLoanMarketBindingImpl extends ActivityLoanMarketBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay distinct and within 1 to 23, because mapBindings is given 24
        // slots and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_recycler_view_filter, 1);
        sViewsWithIds.put(R.id.llLimitLayout, 2);
        sViewsWithIds.put(R.id.ivBackgroundVein, 3);
        sViewsWithIds.put(R.id.baseline, 4);
        sViewsWithIds.put(R.id.tvBottomBalance, 5);
        sViewsWithIds.put(R.id.verticalGuideline, 6);
        sViewsWithIds.put(R.id.tvBottomBalanceValue, 7);
        sViewsWithIds.put(R.id.llTopBalance, 8);
        sViewsWithIds.put(R.id.tvLeftBalance, 9);
        sViewsWithIds.put(R.id.tvRightBalance, 10);
        sViewsWithIds.put(R.id.tvLeftBalanceValue, 11);
        sViewsWithIds.put(R.id.tvRightBalanceValue, 12);
        sViewsWithIds.put(R.id.rlMyCredit, 13);
        sViewsWithIds.put(R.id.iv_sinq, 14);
        sViewsWithIds.put(R.id.tv_my_telebirr_mela, 15);
        sViewsWithIds.put(R.id.iv_right, 16);
        sViewsWithIds.put(R.id.rlTermCondition, 17);
        sViewsWithIds.put(R.id.filter_layout, 18);
        sViewsWithIds.put(R.id.tv_title, 19);
        sViewsWithIds.put(R.id.tvMaxLimit, 20);
        sViewsWithIds.put(R.id.tvInstallment, 21);
        sViewsWithIds.put(R.id.rv_recycler_view, 22);
        sViewsWithIds.put(R.id.flLoading, 23);
    }
    public long mDirtyFlags = -1L;

    public ActivityLoanMarketBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 24 slots = 23 mapped ids + the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ActivityLoanMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in argument order: llLimitLayout 2, rlMyCredit 13, rlTermCondition 17,
        // rv_recycler_view 22, rv_recycler_view_filter 1, tvBottomBalance 5, tvBottomBalanceValue
        // 7, tvInstallment 21, tvLeftBalance 9, tvLeftBalanceValue 11, tvMaxLimit 20,
        // tvRightBalance 10, tvRightBalanceValue 12, tv_title 19. The remaining nine ids are
        // located but not passed.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[2]
            , (com.huawei.common.widget.round.RoundLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (com.huawei.common.widget.round.RoundTextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.huawei.common.widget.round.RoundTextView) bindings[20]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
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
            // True both for the initial all-bits value and for the bit 0 set by invalidateAll;
            // only executeBindings brings the flags back to 0.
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
