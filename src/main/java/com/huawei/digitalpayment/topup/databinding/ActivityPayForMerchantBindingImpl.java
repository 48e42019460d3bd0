/*
 * Binding implementation for a form made of a banner pager, four CommonInputView fields, a recent
 * list with a delete icon, a LinearLayout and two text labels each paired with a RoundTextView
 * line; all fifteen references go to the parent constructor. Its own state is one dirty flag, set
 * by invalidateAll and cleared by executeBindings under this object's monitor. Because setVariable
 * and onFieldChange change nothing, executeBindings has no view updates to apply and only resets
 * the flag.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件activity_pay_for_merchant.xml生成的Java类
 */
public class ActivityPayForMerchantBindingImpl extends ActivityPayForMerchantBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    /**
     * Arguments arrive alphabetically by name and are forwarded in that order; the four
     * CommonInputView and two RoundTextView parameters share types, so swapping any of them would
     * compile yet bind the wrong view.
     */
    public ActivityPayForMerchantBindingImpl(DataBindingComponent bindingComponent,
        View root,
        RoundTextView applyVoucherLine,
        LoadingButton btnNext,
        CycleViewPager cycleView,
        CommonInputView inputAddNote,
        CommonInputView inputMerchantId,
        CommonInputView inputOperatorId,
        CommonInputView inputSetAmount,
        ImageView ivDelete,
        LinearLayout llNoRecord,
        NestedScrollView nestedSl,
        RoundTextView payForMerchantLine,
        RoundLinearLayout payForMerchantRL,
        RoundRecyclerView recentRv,
        TextView tvApplyVoucher,
        TextView tvPayForMerchant) {
        super(bindingComponent, root, applyVoucherLine, btnNext, cycleView, inputAddNote, inputMerchantId,
            inputOperatorId, inputSetAmount, ivDelete, llNoRecord, nestedSl, payForMerchantLine, payForMerchantRL,
            recentRv, tvApplyVoucher, tvPayForMerchant);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same monitor that invalidateAll and executeBindings use, so it sees
     * their latest write: true right after invalidateAll, false after executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        // Clears all pending work in one step; with no variables bound, there is nothing to push
        // to the views first.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * 组件id
     */
    static {
        // Twenty-one ids mapped to 1 through 21; six are indexed without a constructor parameter,
        // among them ll_tab, top and tvRecent.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cycle_view, 1);
        viewIndexMap.put(R.id.ll_tab, 2);
        viewIndexMap.put(R.id.ll_pay_for_merchant, 3);
        viewIndexMap.put(R.id.tv_pay_for_merchant, 4);
        viewIndexMap.put(R.id.pay_for_merchant_line, 5);
        viewIndexMap.put(R.id.ll_apply_voucher, 6);
        viewIndexMap.put(R.id.tv_apply_voucher, 7);
        viewIndexMap.put(R.id.apply_voucher_line, 8);
        viewIndexMap.put(R.id.nestedSl, 9);
        viewIndexMap.put(R.id.top, 10);
        viewIndexMap.put(R.id.input_merchant_id, 11);
        viewIndexMap.put(R.id.input_operator_id, 12);
        viewIndexMap.put(R.id.input_set_amount, 13);
        viewIndexMap.put(R.id.inputAddnote, 14);
        viewIndexMap.put(R.id.tvRecent, 15);
        viewIndexMap.put(R.id.ivDelete, 16);
        viewIndexMap.put(R.id.recentRv, 17);
        viewIndexMap.put(R.id.llNoRecord, 18);
        viewIndexMap.put(R.id.payForMerchantRL, 19);
        viewIndexMap.put(R.id.ll_btn, 20);
        viewIndexMap.put(R.id.btn_next, 21);
    }
}
