/*
 * Binding implementation for a form whose fifteen view references go straight to the parent
 * constructor, among them input fields, a tab layout, a banner pager and a list. Its state is one
 * dirty flag under this object's monitor: invalidateAll sets it to 0x1 and requests a rebind,
 * hasPendingBindings tests it for nonzero, and executeBindings resets it to 0 without reading or
 * writing any view. No variable or observable field affects the views, because setVariable
 * discards its argument and onFieldChange has only a default branch.
 */
package com.huawei.digitalpayment.topup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.digitalpayment.topup.R;

/**
 * 从资源文件activity_pay_bill.xml生成的Java类
 */
public class ActivityPayBillBindingImpl extends ActivityPayBillBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;

    public long dirtyFlags;

    /**
     * The fifteen views arrive in alphabetical parameter order and are forwarded in the same
     * order; because the three CommonInputView inputs share a type, swapping two of them would
     * still compile but bind the wrong view.
     */
    public ActivityPayBillBindingImpl(DataBindingComponent bindingComponent,
        View root,
        LoadingButton btnNext,
        CycleViewPager cycleView,
        InputItemEditText etAmount,
        CommonInputView inputByAccountNumber,
        CommonInputView inputByServiceNumber,
        CommonInputView inputMobileNumber,
        ImageView ivForOther,
        ImageView ivForSelf,
        LinearLayout llContainer,
        LinearLayout llTab,
        RecyclerView recyclerview,
        TabLayout tlContainer,
        TextView tvForOther,
        TextView tvForSchedulePayment,
        TextView tvForSelf) {
        super(bindingComponent, root, btnNext, cycleView, etAmount, inputByAccountNumber, inputByServiceNumber,
            inputMobileNumber, ivForOther, ivForSelf, llContainer, llTab, recyclerview, tlContainer, tvForOther,
            tvForSchedulePayment, tvForSelf);
    }

    @Override
    public final void invalidateAll() {
        // The monitor makes this 64-bit write visible to hasPendingBindings on other threads and
        // keeps it from interleaving with the reset in executeBindings.
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // No local field ids are registered, so every change notification falls to the default
        // branch and reports false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    /**
     * 组件id
     */
    static {
        // Twenty-one ids mapped to 1 through 21; six of them, among them scrollView, barrier and
        // ll_button, are indexed without a constructor parameter.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.scrollView, 1);
        viewIndexMap.put(R.id.cycle_view, 2);
        viewIndexMap.put(R.id.ll_tab, 3);
        viewIndexMap.put(R.id.ll_container, 4);
        viewIndexMap.put(R.id.tl_container, 5);
        viewIndexMap.put(R.id.iv_for_self, 6);
        viewIndexMap.put(R.id.tv_for_self, 7);
        viewIndexMap.put(R.id.iv_for_other, 8);
        viewIndexMap.put(R.id.tv_for_other, 9);
        viewIndexMap.put(R.id.input_mobile_number, 10);
        viewIndexMap.put(R.id.input_by_service_number, 11);
        viewIndexMap.put(R.id.barrier, 12);
        viewIndexMap.put(R.id.input_by_account_number, 13);
        viewIndexMap.put(R.id.ll_deposit_container, 14);
        viewIndexMap.put(R.id.et_amount, 15);
        viewIndexMap.put(R.id.tv_search_result, 16);
        viewIndexMap.put(R.id.recyclerview, 17);
        viewIndexMap.put(R.id.ll_button, 18);
        viewIndexMap.put(R.id.ll_set_schedule_payment, 19);
        viewIndexMap.put(R.id.tv_for_schedule_payment, 20);
        viewIndexMap.put(R.id.btn_next, 21);
    }
}
