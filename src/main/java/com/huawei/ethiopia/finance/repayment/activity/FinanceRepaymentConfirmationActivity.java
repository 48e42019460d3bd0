/*
 * Shows a repayment confirmation built from a ContractResp passed in the launching intent: its
 * title, the contract detail's unpaid amount and currency, and its display items in a vertical
 * list. The confirm button hands control to DialogCancelListener.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import app.mapper.ToolbarHelper;

import app.activation.DialogCancelListener;

import app.ui.repayment.DisplayItemAdapter;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentConfirmationBinding;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/finance/repaymentConfirmation")
public class FinanceRepaymentConfirmationActivity extends DataBindingActivity<ActivityFinanceRepaymentConfirmationBinding, FinanceRepaymentViewModel> {

    public ContractResp contractResp;

    public String rePaymentType;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment_confirmation;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.confirmation),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        // Both extras come from the intent; contractResp must be present, because getTitle is
        // called on it next without a null check.
        contractResp = (ContractResp) getIntent().getSerializableExtra("contractResp");
        rePaymentType = getIntent().getStringExtra("rePaymentType");
        binding.titleText.setText(contractResp.getTitle());
        ContractResp.ContractDetailBean contractDetailBean = contractResp.getContractDetail();
        // Amount and currency keep their layout defaults when the response has no contract detail.
        if (contractDetailBean != null) {
            binding.receiveNumText.setText(contractDetailBean.getUnpaidAmountDisplay());
            binding.currencyText.setText(contractDetailBean.getCurrency());
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each display item becomes one row using the item_common_success layout.
        binding.recyclerView.setAdapter(new DisplayItemAdapter(R.layout.item_common_success,
                contractResp.getDisplayItems()));

        // 设置确认按钮点击监听器
        binding.confirmButton.setOnClickListener(new DialogCancelListener(this, 2));

    }
}
