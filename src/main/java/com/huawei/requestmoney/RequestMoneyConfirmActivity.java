/*
 * Fills the confirm screen for paying a request from one of two intent shapes. One is a
 * serializable map of request fields with a separate amount extra; the other is a merchant info
 * object whose short code, receiver, note and amount are copied into a new map. Either way the
 * receiver and note are read from the map and the amount is shown. The confirm tap goes to a
 * DialogActionListener of kind 3.
 */
package com.huawei.requestmoney;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.bean.MerchantInfoResp;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyConfirmBinding;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.dialogs.DialogActionListener;
import app.mapper.ToolbarHelper;

/**
 * Confirms paying a request: handed the request's fields ("requestParams": operatorId, shortCode,
 * msisdn, requesterMsisdn, notes; and "amount") or a merchant's ("merchantInfoResp"), it shows
 * them; pay asks for the location and then starts checkout (RequestCallback kind 2).
 */
@Route(path = "/requestMoneyModule/requestMoneyConfirm")
public class RequestMoneyConfirmActivity extends DataBindingActivity<ActivityRequestMoneyConfirmBinding, RequestMoneyViewModel> {
    /**
     * Stays null when neither extra is present, and the receiver and note views are then left
     * unfilled.
     */
    public Map<String, String> requestParams;
    public String amount;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_request_money_confirm;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ToolbarHelper.setupToolbar(this, getString(R.string.request_money_confirm), com.huawei.payment.mvvm.R.layout.common_toolbar);
        Serializable params = getIntent().getSerializableExtra("requestParams");
        amount = getIntent().getStringExtra("amount");
        // A map extra wins over the merchant extra. A merchant object sent alongside a map is then
        // ignored, and the amount extra is kept.
        if (params instanceof Map) {
            requestParams = (Map<String, String>) params;
        } else {
            MerchantInfoResp merchant = (MerchantInfoResp) getIntent().getSerializableExtra("merchantInfoResp");
            if (merchant != null) {
                requestParams = new HashMap<>();
                requestParams.put("shortCode", merchant.getShortCode());
                requestParams.put("msisdn", merchant.getReceiver());
                requestParams.put("notes", merchant.getNote());
                // The merchant's amount replaces the amount extra read above.
                amount = merchant.getAmount();
            }
        }
        if (requestParams != null) {
            // Falls back to the short code when msisdn is missing. For example, a merchant with a
            // null receiver shows its short code.
            binding.tvReceiver.setText(requestParams.get("msisdn") != null ? requestParams.get("msisdn") : requestParams.get("shortCode"));
            binding.tvNote.setText(requestParams.get("notes"));
        }
        binding.tvAmount.setText(amount);
        binding.btnConfirm.setOnClickListener(new DialogActionListener(this, 3));
    }
}
