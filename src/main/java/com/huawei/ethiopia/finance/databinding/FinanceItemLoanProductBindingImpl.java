/*
 * Binding for a loan product card with twenty forwarded views and no data variables. invalidateAll
 * records pending work in mDirtyFlags and asks ViewDataBinding to schedule a rebind;
 * hasPendingBindings answers from that flag; executeBindings, where the rebind lands, resets it to
 * 0 and leaves every view unchanged. The flag is read and written only inside synchronized(this)
 * blocks on the binding itself.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductBindingImpl extends FinanceItemLoanProductBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Nineteen view ids mapped to indexes 1 to 19, one per id, populated once in the static
        // initializer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_desc, 2);
        sViewsWithIds.put(R.id.btn_apply, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.cl_detail, 5);
        sViewsWithIds.put(R.id.cl_more, 6);
        sViewsWithIds.put(R.id.tvInterestRateValue, 7);
        sViewsWithIds.put(R.id.tvInterestRate, 8);
        sViewsWithIds.put(R.id.tvMaintenanceFeeValue, 9);
        sViewsWithIds.put(R.id.tvMaintenanceFeeRate, 10);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 11);
        sViewsWithIds.put(R.id.tvTotalGains, 12);
        sViewsWithIds.put(R.id.tvMaxLimitValue, 13);
        sViewsWithIds.put(R.id.tvMaxLimit, 14);
        sViewsWithIds.put(R.id.tvAdvanceFeeValue, 15);
        sViewsWithIds.put(R.id.tvAdvanceFee, 16);
        sViewsWithIds.put(R.id.llMore, 17);
        sViewsWithIds.put(R.id.tvMore, 18);
        sViewsWithIds.put(R.id.ivMore, 19);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; any nonzero value means work is
     * pending.
     */
    public long mDirtyFlags;

    /**
     * Hands the twenty views to the superclass in received order; swapping two arguments here
     * swaps which base field each view fills.
     */
    public FinanceItemLoanProductBindingImpl(DataBindingComponent bindingComponent, View root,
        RoundTextView tvTitle, HorizontalScrollView tvDesc, RoundConstraintLayout btnApply,
        ImageView recyclerView, LinearLayout clDetail, RoundRecyclerView clMore,
        RoundLinearLayout tvInterestRateValue, TextView tvInterestRate,
        TextView tvMaintenanceFeeValue, TextView tvMaintenanceFeeRate, TextView tvTotalGainsValue,
        TextView tvTotalGains, TextView tvMaxLimitValue, TextView tvMaxLimit,
        TextView tvAdvanceFeeValue, TextView tvAdvanceFee, TextView llMore, TextView tvMore,
        TextView ivMore, TextView textView) {
        super(bindingComponent, root, tvTitle, tvDesc, btnApply, recyclerView, clDetail, clMore,
            tvInterestRateValue, tvInterestRate, tvMaintenanceFeeValue, tvMaintenanceFeeRate,
            tvTotalGainsValue, tvTotalGains, tvMaxLimitValue, tvMaxLimit, tvAdvanceFeeValue,
            tvAdvanceFee, llMore, tvMore, ivMore, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int var, @Nullable Object variable) {
            // Returns true for any id or value and discards the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ignores every field change, so no notification can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view property is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
