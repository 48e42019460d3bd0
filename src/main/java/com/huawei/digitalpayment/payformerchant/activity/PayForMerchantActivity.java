package com.huawei.digitalpayment.payformerchant.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.AmountTextWatcher;
import app.listeners.ActionClickListener3;
import app.listeners.ActionClickListener4;
import app.listeners.DialogClickListener;
import app.listeners.FocusChangeListener;
import app.listeners.MerchantFillCallback;
import app.listeners.MerchantListObserver;
import app.listeners.MultiActionClickListener;
import app.listeners.PayCallback;
import app.listeners.ResultObserver;
import app.listeners.ResultObserver2;
import app.listeners.StateChangeObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;
import com.huawei.digitalpayment.payformerchant.adapter.RecentPayForMerchantAdapter;
import com.huawei.digitalpayment.payformerchant.viewmodel.PayForMerchantViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.databinding.ActivityPayForMerchantBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

import widget.keyboard.KeyBroadLayout;

/**
 * Pay for merchant: the merchant's short code (typed, scanned or picked from the recent ones), its
 * operator, the amount and a note; next looks the merchant up and checks the payment out. In
 * voucher mode next applies for a deposit voucher at the merchant instead.
 */
@Route(path = "/topUpModule/payForMerchant")
public class PayForMerchantActivity extends DataBindingActivity<ActivityPayForMerchantBinding, PayForMerchantViewModel> {
    public Boolean isNextClicked = Boolean.FALSE;

    public Boolean isVoucherMode = Boolean.FALSE;

    /** The scanned QR text, when the merchant came from a scan. */
    public String originScanResult;

    public RecentPayForMerchantAdapter recentAdapter;

    /** The amount's keypad: opens while the amount field has focus. */
    public CustomKeyBroadPop keyboardPopup;

    /** Whether the typed amount is valid (AmountTextWatcher tells it): next is on only then. */
    public final AmountState inputState = new AmountState();

    public final class AmountState {
        public void setAmountValid(boolean valid) {
            binding.nextButton.setEnabled(valid);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_for_merchant;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recentAdapter = new RecentPayForMerchantAdapter();
        recentAdapter.onItemClickListener = new MerchantFillCallback(this);
        binding.recentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recentRecycler.setAdapter(recentAdapter);
        binding.tvPayForMerchant.setOnClickListener(new MultiActionClickListener(this, 0));
        binding.tvApplyVoucher.setOnClickListener(v -> {
            isVoucherMode = Boolean.TRUE;
            updateMode();
        });
        binding.merchantIdInput.getIvIcon().setOnClickListener(new ActionClickListener4(this, 0));
        keyboardPopup = new CustomKeyBroadPop(this, KeyBroadLayout.createDefault());
        keyboardPopup.attach(this, binding.amountInput.getEditText(), false);
        binding.amountInput.getEditText().setOnFocusChangeListener(new FocusChangeListener(this));
        binding.amountInput.getEditText().addTextChangedListener(new AmountTextWatcher(this));
        inputState.setAmountValid(false);
        binding.ivDelete.setOnClickListener(new DialogClickListener(this, 0));
        binding.nextButton.setOnClickListener(new ActionClickListener3(this, 0));
        viewModel.merchantInfoLiveData.observe(this, new ResultObserver2(this, 0));
        viewModel.resultLiveData.observe(this, new StateChangeObserver(this, 0));
        viewModel.historyLiveData.observe(this, new MerchantListObserver(this));
        viewModel.listLiveData.observe(this, new ResultObserver(this, 0));
        updateMode();
        viewModel.loadHistory();
    }

    /** Next: a voucher is applied for in voucher mode, else the merchant is looked up to pay. */
    public final void proceed() {
        if (Boolean.TRUE.equals(isVoucherMode)) {
            viewModel.applyVoucher(binding.merchantIdInput.getText(), binding.operatorIdInput.getText(),
                    binding.amountInput.getText());
        } else {
            new PayCallback(this, 0).onSuccess(Boolean.TRUE);
        }
    }

    /** Marks the chosen mode's tab; the note is only for a payment. */
    public final void updateMode() {
        boolean voucher = Boolean.TRUE.equals(isVoucherMode);
        binding.payForMerchantLine.setVisibility(voucher ? View.INVISIBLE : View.VISIBLE);
        binding.applyVoucherLine.setVisibility(voucher ? View.VISIBLE : View.INVISIBLE);
        binding.noteInput.setVisibility(voucher ? View.GONE : View.VISIBLE);
    }
}
