package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.buyairtime.activity.DelegatingClickListener;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.RequestMoneyDetailResp;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyPartialAmountBinding;

import app.ui.click.RoutedClickListener;
import app.ui.click.SecondaryClickListener;
import app.util3.KeyboardHelper;

/**
 * Pays a request in full or in part: handed the request's detail ("requestMoneyDetail"), it hands
 * back the chosen amount ("amount") with RESULT_OK.
 */
public class RequestMoneyPartialAmountActivity extends DataBindingActivity<ActivityRequestMoneyPartialAmountBinding, ViewModel> {
    /** Whether the whole amount is paid; the click listeners read it as fullAmountSelected and isFullAmount. */
    public boolean fullAmountSelected = true;
    public RequestMoneyDetailResp requestMoneyDetail;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_partial_amount;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestMoneyDetail = (RequestMoneyDetailResp) getIntent().getSerializableExtra("requestMoneyDetail");
        if (requestMoneyDetail != null && requestMoneyDetail.getRequestMoneyOrderInfo() != null) {
            binding.tvTotalAmountValue.setText(requestMoneyDetail.getRequestMoneyOrderInfo().getAmount());
        }
        binding.partialAmountView.setOnClickListener(new RoutedClickListener(this, 7));
        binding.fullAmountView.setOnClickListener(new DelegatingClickListener(this, 2));
        binding.amountInput.addTextChangedListener(new PartialAmountTextWatcher(this));
        binding.confirmButton.setOnClickListener(new SecondaryClickListener(this, 6));
        KeyboardHelper.watchKeyboard(this, new PartialAmountKeyboardListener(this));
        updateAmountMode(true);
    }

    public final boolean isFullAmount() {
        return fullAmountSelected;
    }

    public final void setFullAmount(boolean fullAmount) {
        fullAmountSelected = fullAmount;
    }

    /** Marks the chosen mode; full amount needs no input, so confirm is open at once. */
    public final void updateAmountMode(boolean fullAmount) {
        binding.ivTotalAmount.setSelected(fullAmount);
        binding.ivPartialAmount.setSelected(!fullAmount);
        binding.fullAmountView.setEnabled(!fullAmount);
        binding.confirmButton.setEnabled(fullAmount || binding.amountInput.getText().toString().trim().length() > 0);
    }
}
