/*
 * Drives the OD/loan repayment form: onCreate fills the service-type and receiving-type selectors
 * with coded items, attaches a text watcher to every input and a click action to the submit
 * button, then clears errors and selections and observes the view model's resultLiveData.
 * isFormValid reads the bound views and receivingInput to decide whether submission is allowed,
 * and onCreate calls it once to set the button's initial state.
 */
package com.huawei.ethiopia.finance.repayment.activity;

import logging.Logger;

import app.mapper.ToolbarHelper;

import app.util3.PhoneNumberUtils;

import app.ui.clicks2.NextClickAction;

import app.ui.textwatch.DialogInputWatcher;
import app.ui.repayment.ReceivingInputWatcher;
import app.ui.repayment.ServiceTypeWatcher;

import com.huawei.digitalpayment.schedule.activity.InputTextWatcher;
import com.huawei.digitalpayment.schedule.activity.SelectPageStateObserver;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.display.DisplayItem;
import com.huawei.digitalpayment.customer.baselib.utils.exception.PhoneNumberException;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding;
import com.huawei.ethiopia.finance.repayment.viewmodel.FinanceRepaymentViewModel;
import com.huawei.payment.mvvm.DataBindingActivity;

@Route(path = "/finance/repayment")
public class FinanceRepaymentActivity extends DataBindingActivity<ActivityFinanceRepaymentBinding, FinanceRepaymentViewModel> {
    public static final int DEFAULT_TYPE = 0;


    /**
     * Receiver phone number or ID number; it is found by id in onCreate, so it is null before then
     * and isFormValid must not run earlier.
     */
    public EditText receivingInput;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_finance_repayment;
    }

    /**
     * 表单是否已填写完整，部分表单会做合规性校验
     */
    public final boolean isFormValid() {
        // Both selectors must have a value; otherwise the result stays false without the other
        // inputs being checked.
        boolean result = false;
        if (!TextUtils.isEmpty(binding.receivingTypeSelector.getText())
                && !TextUtils.isEmpty(binding.serviceTypeSelector.getText())) {
            boolean receivingValid;
            // 接收方输入输入有效性
            if (TextUtils.equals(binding.receivingTypeSelector.getText(), "01")) {
                // 检验手机号是否符号MSISDN规则
                String inputText = PhoneNumberUtils.trimCountryPrefix(receivingInput.getText().toString());
                try {
                    // The input counts as valid only if normalizePhone returns without throwing
                    // PhoneNumberException; its return value is ignored.
                    PhoneNumberUtils.normalizePhone(inputText, 9);
                    receivingValid = true;
                } catch (PhoneNumberException e) {
                    e.getMessage();
                    Logger.logError();
                    receivingValid = false;
                }
            } else {
                // 证件号码不能为空
                receivingValid = !TextUtils.isEmpty(receivingInput.getText());
            }

            // Example: receiving type "00", ID "123" and a filled amount give true; the same
            // amount with an empty ID gives false.
            if (receivingValid && !TextUtils.isEmpty(binding.accountInput.getText())) {
                result = true;
            }
        }
        return result;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.od_loan_repayment),
                com.huawei.payment.mvvm.R.layout.common_toolbar);
        DisplayItem odItem = new DisplayItem("1", getString(R.string.od));
        DisplayItem loanItem = new DisplayItem("2", getString(R.string.loan));
        binding.serviceTypeSelector.setDisplayItems(odItem, loanItem);
        // The "01" code is the value isFormValid compares against to choose the phone-number
        // check; any other receiving type only needs non-empty input.
        DisplayItem mobileItem = new DisplayItem("01", getString(R.string.mobile_number));
        DisplayItem identityItem = new DisplayItem("00", getString(R.string.identity_id));
        binding.receivingTypeSelector.setDisplayItems(mobileItem, identityItem);
        // The receiver input is not a bound view, so it is looked up by id.
        receivingInput = findViewById(R.id.et_receiving_input);
        // Numeric input applies whichever receiving type is chosen.
        receivingInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        // 根据表单状态设置提交按钮是否可用
        binding.submitButton.setEnabled(isFormValid());

        // 设置业务类型输入监听器
        binding.serviceTypeSelector.getEditText().addTextChangedListener(new ServiceTypeWatcher(this));

        // 设置接收方类型输入监听器
        binding.receivingTypeSelector.getEditText().addTextChangedListener(new InputTextWatcher(this, 1));

        // 设置接收方输入监听器
        receivingInput.addTextChangedListener(new ReceivingInputWatcher(this));

        // 设置还款金额输入监听器
        binding.accountInput.getEditText().addTextChangedListener(new DialogInputWatcher(this, 1));

        // 设置提交按钮点击监听器
        binding.submitButton.setOnClickListener(new NextClickAction(this, 5));

        // Errors and selections are cleared after the watchers are attached, so any text change
        // the resets cause also reaches those watchers.
        binding.serviceTypeSelector.setError(null);
        binding.receivingTypeSelector.setError(null);
        binding.accountInput.setError(null);
        binding.serviceTypeSelector.resetSelection();
        binding.receivingTypeSelector.resetSelection();
        // Result states from the view model are handled by SelectPageStateObserver, tied to this
        // activity's lifecycle.
        viewModel.resultLiveData.observe(this, new SelectPageStateObserver(this, 2));
    }
}
