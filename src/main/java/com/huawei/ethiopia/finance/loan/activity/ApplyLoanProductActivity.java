package com.huawei.ethiopia.finance.loan.activity;

import com.huawei.ethiopia.finance.constants.PinResult;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.MultiClickListener;
import app.listeners.ResultObserver;
import app.mapper.ToolbarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.bank.transfer.activity.ConfigurableActivityObserver;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBinding;
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter;
import com.huawei.ethiopia.finance.loan.viewmodel.ApplyLoanProductViewModel;
import com.huawei.ethiopia.finance.resp.ProductInfo;
import com.huawei.payment.mvvm.DataBindingActivity;

import toast.ToastUtils2;

/**
 * Applying for a loan product (route /finance/applyLoanProduct, productInfo and bankCode extras):
 * an amount is tried as it is typed; apply asks for the PIN (request 100) and sends the
 * application.
 */
@Route(path = "/finance/applyLoanProduct")
public class ApplyLoanProductActivity extends DataBindingActivity<FinanceActivityApplyLoanProductBinding, ApplyLoanProductViewModel> {
    /** The product applied for, under both names its callers use. */
    public ProductInfo loanProduct;

    public ProductInfo product;

    public String loanBank;

    /** The key of the refresh flag that the loan pages watch after an application. */
    public String loanKey;

    /** The amount of the last answered trial and of the trial on its way. */
    public String lastTrialValue;

    public String pendingTrialValue;

    public LoanValidationAdapter loanValidationAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.finance_activity_apply_loan_product;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.activate_loan), com.huawei.payment.mvvm.R.layout.common_toolbar);
        loanProduct = (ProductInfo) getIntent().getSerializableExtra("productInfo");
        if (loanProduct == null) {
            loanProduct = new ProductInfo();
        }
        product = loanProduct;
        loanBank = getIntent().getStringExtra("bankCode");
        loanKey = loanBank;
        binding.tvProductName.setText(loanProduct.getProductName());
        loanValidationAdapter = new LoanValidationAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(loanValidationAdapter);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String amount = s.toString().trim();
                binding.btnApply.setEnabled(false);
                if (!TextUtils.isEmpty(amount) && !TextUtils.equals(amount, lastTrialValue)) {
                    pendingTrialValue = amount;
                    viewModel.trial(loanProduct.getProductId(), amount);
                }
            }
        });
        binding.btnApply.setOnClickListener(new MultiClickListener(this, 2));
        viewModel.loanTrialData.observe(this, new ResultObserver(this, 1));
        viewModel.loanTrialData.observe(this, resource -> binding.btnApply.setEnabled(
                resource.isSuccess() && TextUtils.equals(lastTrialValue, binding.amountInput.getText().toString().trim())));
        viewModel.applyLiveData.observe(this, new ConfigurableActivityObserver(this, 1));
    }

    /** The PIN page (request 100) authorised the application. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            viewModel.apply(loanProduct.getProductId(), lastTrialValue, PinResult.encryptedPin(data));
        }
    }

    /** A server prompt the customer has to read, such as binding a national id. */
    public void showPromptDialog(String message) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(R.string.ok, null).show();
    }

    public void showError(String message) {
        ToastUtils2.show(1, message);
    }
}
