package com.huawei.digitalpayment.schedule.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.bank.callback.ActionClickListener2;
import app.listeners5.MultiActionClickListener;
import app.mapper.DialogHelper;
import app.ui.actions.ActionClickListener;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.common.widget.dialog.BaseDialog;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.schedule.constants.CreateAutomaticEnum;
import com.huawei.digitalpayment.schedule.dialog.SelectPaymentFrequencyDialog;
import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;
import com.huawei.digitalpayment.schedule.resp.PaymentFrequencyInfo;
import com.huawei.digitalpayment.schedule.viewmodel.CreateAutomaticPaymentViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.bean.DataPackItemBean;
import com.huawei.digitalpayment.topup.databinding.ActivityCreateAutomaticPaymentBinding;
import com.huawei.ethiopia.finance.constants.PinResult;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * The form of a new automatic (scheduled) payment of one kind: name, who is paid (a phone
 * number, or a biller and account for a bill), amount, starting date and the reminder days; a
 * valid form goes on to the PIN check.
 */
@Route(path = "/topUpModule/createAutomaticPayment")
public class CreateAutomaticPaymentActivity extends BaseMvvmActivity<CreateAutomaticPaymentViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public static final int DEFAULT_FREQUENCY = 0;

    public static final int defaultValue = 0;

    public ActivityCreateAutomaticPaymentBinding binding;

    public CreateAutomaticEnum createType;

    public BillerConfigResp.BillerItem billerItem;

    /** Code of the biller whose account is a phone number. */
    public String mobileBillerCode = "";

    public Calendar startDate;

    public Calendar endDate;

    public Calendar selectedDate;

    public Calendar selectedCalendar;

    /** The date the picker opens on before one is chosen: today. */
    public final Calendar defaultCalendar = Calendar.getInstance();

    /** The earliest date the picker offers: today. */
    public final Calendar pickerConfig = Calendar.getInstance();

    /** The data package of a buy-package payment, from the package page. */
    public DataPackItemBean buyPackage;

    public PaymentFrequencyInfo paymentFrequency;

    public PaymentFrequencyInfo reminderDays;

    public PaymentFrequencyInfo selectedFrequency;

    public BaseDialog frequencyDialog;

    /** An empty field shows "Please enter" and its title under it, and fails. */
    public static boolean validateInput(CommonInputView inputView) {
        if (TextUtils.isEmpty(inputView.getText().trim())) {
            inputView.setError(inputView.getContext().getString(R.string.sched_please_enter, inputView.title));
            return false;
        }
        return true;
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityCreateAutomaticPaymentBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.sched_create_automatic_payment);
        createType = (CreateAutomaticEnum) getIntent().getSerializableExtra("createAutomaticEnum");
        if (createType == null) {
            createType = CreateAutomaticEnum.SEND_MONEY;
        }
        // a package picked on the package page is bought at its price
        buyPackage = (DataPackItemBean) getIntent().getSerializableExtra("buyPackage");
        if (buyPackage != null) {
            binding.amountInput.getEditText().setText(buyPackage.getFinalPrice());
        }
        boolean payBill = createType == CreateAutomaticEnum.PAY_BILL;
        binding.billerInput.setVisibility(payBill ? View.VISIBLE : View.GONE);
        binding.accountInput.setVisibility(payBill ? View.VISIBLE : View.GONE);
        binding.mobileInput.setVisibility(payBill ? View.GONE : View.VISIBLE);
        if (payBill) {
            // the account of the bill this payment is scheduled from, if any (Pay Bill's schedule link)
            binding.accountInput.getEditText().setText(getIntent().getStringExtra("accountNumber"));
            // the biller is picked from those the gateway offers
            viewModel.queryBillers();
            binding.billerInput.setOnClickListener(v -> {
                List<BillerConfigResp.BillerItem> billers = viewModel.billerItemsLiveData.getValue();
                List<PaymentFrequencyInfo> codes = new ArrayList<>();
                for (int i = 0; billers != null && i < billers.size(); i++) {
                    codes.add(new PaymentFrequencyInfo(String.valueOf(i), billers.get(i).getBillerCode()));
                }
                new SelectPaymentFrequencyDialog(null, String.valueOf(binding.billerInput.getHint()), codes, info -> {
                    billerItem = billers.get(Integer.parseInt(info.getKey()));
                    binding.billerInput.setText(info.getValue());
                }).show(getSupportFragmentManager(), "");
            });
        }
        binding.mobileInput.setOnIconListener(new app.listeners4.MultiActionClickListener(this, 3));
        binding.dateField.getEditText().setFocusable(false);
        binding.dateField.getEditText().setOnClickListener(new MultiActionClickListener(this, 3));
        binding.reminderInput.getEditText().setFocusable(false);
        binding.reminderInput.getEditText().setOnClickListener(new ActionClickListener2(this, 4));
        binding.confirmButton.setOnClickListener(new ActionClickListener(this, 2));
        // The frequencies and their keys are guesses; the form reads key "2" as a payment needing no reminder.
        CommonInputView frequencyInput = findViewById(R.id.frequency_input);
        frequencyInput.getEditText().setFocusable(false);
        frequencyInput.getEditText().setOnClickListener(v -> new SelectPaymentFrequencyDialog(paymentFrequency,
                getString(R.string.select_payment_frequency), Arrays.asList(
                new PaymentFrequencyInfo("1", getString(R.string.sched_monthly)),
                new PaymentFrequencyInfo("2", getString(R.string.sched_once)),
                new PaymentFrequencyInfo("3", getString(R.string.sched_weekly))), info -> {
            paymentFrequency = info;
            frequencyInput.getEditText().setText(info.getValue());
        }).show(getSupportFragmentManager(), ""));
    }

    @Override
    public void initObserver() {
        super.initObserver();
        viewModel.createResultLiveData.observe(this, result -> {
            DialogHelper.updateActivityDialog(this, result);
            if (result.isError()) {
                DialogHelper.showErrorToast(result);
            } else if (result.isSuccess()) {
                finish();
            }
        });
    }

    /** The PIN page (request 1001) confirmed the valid form; its field names are guesses. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1001 || resultCode != RESULT_OK || data == null) {
            return;
        }
        HashMap<String, String> form = new HashMap<>();
        form.put("name", binding.nameInput.getText());
        form.put("scheduleType", createType.name());
        if (createType == CreateAutomaticEnum.PAY_BILL) {
            form.put("billerCode", billerItem.getBillerCode());
            form.put("accountNumber", binding.accountInput.getText());
        } else {
            form.put("msisdn", binding.mobileInput.getText());
        }
        form.put("amount", binding.amountInput.getText());
        if (buyPackage != null) {
            form.put("packageId", buyPackage.getItemId());
        }
        form.put("startDate", TimeUtils.date2String(startDate.getTime(), "dd-MM-yyyy"));
        if (endDate != null) {
            form.put("endDate", TimeUtils.date2String(endDate.getTime(), "dd-MM-yyyy"));
        }
        form.put("frequency", paymentFrequency.getValue());
        form.put("reminderDays", reminderDays == null ? "" : reminderDays.getKey());
        form.put("pin", PinResult.encryptedPin(data));
        viewModel.create(form);
    }
}
