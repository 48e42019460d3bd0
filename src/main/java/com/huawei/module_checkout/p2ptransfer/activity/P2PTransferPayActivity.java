package com.huawei.module_checkout.p2ptransfer.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.cache.MessageViewModelRegistry;
import app.router.Router;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.kbz.chat.message.customize.TransferMessageContent;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.ActivityTransferToPersonalPayConfirmBinding;

import java.util.HashMap;

import toast.ToastUtils2;

/**
 * Sends money to a person (msisdn and name from the route): the customer enters the amount and a
 * note, and the payment goes through the checkout after the location check; the paid result opens
 * the success page; a payment started from a chat goes into it as its message.
 */
@Route(path = "/checkoutModule/transferAmount")
public class P2PTransferPayActivity extends BaseTitleActivity implements CheckoutManager.CheckoutCallback<TransferResp> {
    public ActivityTransferToPersonalPayConfirmBinding binding;

    /** Set once the customer has opened the overdraft offer from this screen. */
    public boolean openOdClicked;

    public String msisdn;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityTransferToPersonalPayConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        msisdn = getIntent().getStringExtra("msisdn");
        String name = getIntent().getStringExtra("publicName");
        binding.tvName.setText(TextUtils.isEmpty(name) ? msisdn : name);
        binding.etAmount.setText(getIntent().getStringExtra("amount"));
        binding.etNote.setText(getIntent().getStringExtra("notes"));
        binding.etAmount.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == android.view.KeyEvent.ACTION_UP) {
                new com.huawei.kbz.chat.contact.ActivityKeyListener(this).dispatchKeyEvent(event);
            }
            return false;
        });
        binding.btnConfirm.setOnClickListener(v -> new P2PTransferPayAction(this).run());
    }

    /** Pays the amount entered, with the note, to the receiver through the checkout. */
    public void startPayment() {
        if (TextUtils.isEmpty(binding.etAmount.getText())) {
            ToastUtils2.show(1, getString(R.string.enter_amount));
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverMsisdn", msisdn);
        params.put("amount", binding.etAmount.getText().toString());
        params.put("notes", binding.etNote.getText().toString());
        params.put("tradeType", getIntent().getStringExtra("tradeType"));
        CheckoutManager.Holder.INSTANCE.startCheckout(this, getString(R.string.checkout_send), null, params, this);
    }

    @Override
    public void onSuccess(TransferResp result) {
        if ("chat".equals(getIntent().getStringExtra("entrance"))) {
            HashMap<String, Object> extras = new HashMap<>();
            extras.put("transferResp", result);
            MessageViewModelRegistry.dispatchExtras(extras, new TransferMessageContent());
        }
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", result);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
        finish();
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
