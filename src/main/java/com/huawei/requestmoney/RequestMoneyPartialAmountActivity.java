package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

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
    public boolean isFullAmount = true;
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
        binding.fullAmountView.setOnClickListener(v -> {
            isFullAmount = true;
            updateAmountMode(true);
            binding.amountInput.setEnabled(false);
        });
        binding.amountInput.addTextChangedListener(new PartialAmountTextWatcher(this));
        binding.confirmButton.setOnClickListener(new SecondaryClickListener(this, 6));
        KeyboardHelper.watchKeyboard(this, new PartialAmountKeyboardListener(this));
        updateAmountMode(true);
    }

    /** Marks the chosen mode; full amount needs no input, so confirm is open at once. */
    public final void updateAmountMode(boolean fullAmount) {
        binding.ivTotalAmount.setSelected(fullAmount);
        binding.ivPartialAmount.setSelected(!fullAmount);
        binding.fullAmountView.setEnabled(!fullAmount);
        binding.confirmButton.setEnabled(fullAmount || binding.amountInput.getText().toString().trim().length() > 0);
    }
}
