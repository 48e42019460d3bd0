package com.huawei.requestmoney;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.databinding.ActivityEditRequestMoneyBinding;
import com.huawei.requestmoney.repository.CreateRequestMoneyRepository;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.checkout.ClickHandler;
import app.device.SecurityHelper;
import app.listeners2.RequestMoneyResponseObserver;
import app.mapper.Resource;
import app.mapper.ToolbarHelper;
import app.settings.AppState;

/**
 * Requests money again from a payer: the payer's phone, the amount and a note; the PIN screen
 * (request code 1) signs the request, and its outcome shows a receipt.
 */
@Route(path = "/requestMoneyModule/editRequestMoney")
public class EditRequestMoneyActivity extends DataBindingActivity<ActivityEditRequestMoneyBinding, RequestMoneyViewModel> {
    public static final int DEFAULT_VALUE = 0;

    public static final int CLASS_INIT = 0;

    /** The list the request belongs to; handed back to the caller with the result. */
    public String type;

    public String amount;

    public String unit;

    public String phoneNumber;

    public CreateRequestMoneyRepository repository;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_edit_request_money;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.request_money_from), com.huawei.payment.mvvm.R.layout.common_toolbar);
        type = getIntent().getStringExtra("type");
        unit = AppState.INSTANCE.getCurrency();
        binding.btnNext.setOnClickListener(new ClickHandler(this, 6));
        viewModel.createRequestLiveData.observe(this, new RequestMoneyResponseObserver(this, 2));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the PIN screen; its "pin" extra signs the request.
        if (requestCode != 1 || resultCode != RESULT_OK || data == null || data.getByteArrayExtra("pin") == null) {
            return;
        }
        phoneNumber = binding.phoneInput.getText();
        amount = binding.etAmount.getText().toString();
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        HashMap<String, Object> params = new HashMap<>();
        // 251 is the country calling code, as on the create screen.
        params.put("receiverMsisdn", "251" + phoneNumber);
        params.put("payeeType", "1000");
        params.put("amount", amount);
        params.put("note", binding.etNote.getText().toString());
        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        viewModel.createRequestLiveData.setValue(Resource.loading());
        repository = new CreateRequestMoneyRepository(0);
        repository.addParams(params);
        repository.sendRequest(new RequestMoneyViewModel.LiveDataCallback<>(viewModel.createRequestLiveData));
    }
}
