/*
 * Collects the amount and note for a money request, gets the PIN from ChatInputPinActivity and
 * sends the request. The confirm button checks that an amount was entered and opens the PIN screen
 * under REQUEST_PIN. onActivityResult turns the returned UTF-8 bytes back into the PIN, builds the
 * params from the route and the fields, and calls createRequest. The createResultLiveData observer
 * then posts the new request to the chat through MessageViewModelRegistry and closes with
 * RESULT_OK.
 */
package com.huawei.module_checkout.requestmoney;

import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import app.cache.MessageViewModelRegistry;
import app.device.SecurityHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.kbz.chat.message.customize.RequestMoneyMessageContent;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.databinding.ActivityTransferToPersonalPayConfirmBinding;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import toast.ToastUtils2;

/**
 * Requests money from a chat contact (msisdn and name from the route): the customer enters the
 * amount and a note, signs with the PIN (ChatInputPinActivity), and the request is sent; once
 * sent, it goes into the chat as its message and the screen closes.
 */
@Route(path = "/checkoutModule/requestMoneyAmount")
public class RequestMoneyAmountActivity extends BaseTitleActivity {
    /**
     * The request code that tells onActivityResult the answer came from the PIN screen.
     */
    public static final int REQUEST_PIN = 1;

    public ActivityTransferToPersonalPayConfirmBinding binding;

    public RequestMoneyViewModel viewModel;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityTransferToPersonalPayConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        viewModel = new ViewModelProvider(this).get(RequestMoneyViewModel.class);
        String name = getIntent().getStringExtra("publicName");
        // The name falls back to the number when the route gives an empty name or none at all.
        binding.tvName.setText(TextUtils.isEmpty(name) ? getIntent().getStringExtra("msisdn") : name);
        binding.etAmount.setText(getIntent().getStringExtra("amount"));
        binding.etNote.setText(getIntent().getStringExtra("notes"));
        // The layout is the same one that send money uses, so only the button text is changed
        // here.
        binding.btnConfirm.setText(getString(R.string.checkout_confirm));
        binding.btnConfirm.setOnClickListener(v -> {
            // With an empty amount, a toast is shown and the PIN screen is never opened.
            if (TextUtils.isEmpty(binding.etAmount.getText())) {
                ToastUtils2.show(1, getString(R.string.enter_amount));
                return;
            }
            startActivityForResult(new Intent(this, ChatInputPinActivity.class), REQUEST_PIN);
        });
        viewModel.createResultLiveData.observe(this, result -> {
            // A value with neither data nor exception is ignored.
            if (result.data != null) {
                HashMap<String, Object> extras = new HashMap<>();
                extras.put("requestMoneyResp", result.data);
                MessageViewModelRegistry.dispatchExtras(extras, new RequestMoneyMessageContent());
                // RESULT_OK is set only after the request has been dispatched into the chat.
                setResult(RESULT_OK);
                finish();
            } else if (result.exception != null) {
                ToastUtils2.show(1, result.exception.getResponseDesc());
            }
        });
    }

    /** The PIN signed the request: it is sent. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request, a cancel, or a result without the pin bytes sends nothing.
        if (requestCode != REQUEST_PIN || resultCode != RESULT_OK || data == null || data.getByteArrayExtra("pin") == null) {
            return;
        }
        String pin = new String(data.getByteArrayExtra("pin"), StandardCharsets.UTF_8);
        HashMap<String, Object> params = new HashMap<>();
        params.put("receiverMsisdn", getIntent().getStringExtra("msisdn"));
        params.put("payeeType", "1000");
        // The amount and note are read from the fields as they stand when the PIN comes back, not
        // as they were when confirm was tapped.
        params.put("amount", binding.etAmount.getText().toString());
        params.put("note", binding.etNote.getText().toString());
        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        viewModel.createRequest(params);
    }
}
