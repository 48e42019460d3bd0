/*
 * Fills its fields from intent extras in initView and keeps msisdn and tradeType for send. send
 * builds a string map of the transfer parameters and starts a checkout with a send title on
 * CheckoutManager's shared instance. Only the onSuccess callback acts: it opens the common success
 * route with the TransferResp and closes this screen. The other callbacks leave the screen open,
 * so the user can edit and press send again.
 */
package com.huawei.module_transfer.ui.transfer;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import app.router.Router;

import checkout.CheckoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.KeyboardUtils;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.databinding.ActivityP2pTransferConfirmBinding;

import java.util.HashMap;

/**
 * Sends money to a wallet number: the receiver's name and number, the amount (pre-filled when the
 * caller gives one) and a note; send checks the transfer out, and a paid one shows the success page.
 */
@Route(path = "/transferModule/transferAmount")
public class P2pTransferConfirmActivity extends BaseActivity {
    public ActivityP2pTransferConfirmBinding binding;

    public String msisdn;

    public String tradeType;

    @Override
    public ViewBinding inflateBinding() {
        binding = ActivityP2pTransferConfirmBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initView() {
        // A missing extra gives null, and setText with null shows empty text, so every extra here
        // is optional for display.
        msisdn = getIntent().getStringExtra("msisdn");
        tradeType = getIntent().getStringExtra("tradeType");
        binding.tvName.setText(getIntent().getStringExtra("publicName"));
        binding.tvMsisdn.setText(msisdn);
        binding.inputView.setText(getIntent().getStringExtra("amount"));
        binding.noteInput.setText(getIntent().getStringExtra("notes"));
        binding.btnConfirm.setOnClickListener(v -> send());
        // Focus and the soft keyboard go straight to the amount, the only field send requires.
        binding.inputView.requestFocus();
        KeyboardUtils.showSoftInput(binding.inputView);
    }

    private void send() {
        String amount = binding.inputView.getText().toString().trim();
        // An empty or blank amount makes the button do nothing; this method does no other check on
        // the number.
        if (TextUtils.isEmpty(amount)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // An empty or missing tradeType falls back to P2PTransfer, so a caller's trade type, such
        // as the one VerifyNumberActivity sends, applies only when it is given.
        params.put("tradeType", TextUtils.isEmpty(tradeType) ? "P2PTransfer" : tradeType);
        params.put("receiverMsisdn", msisdn);
        params.put("amount", amount);
        // The note is sent untrimmed and may be empty.
        params.put("note", binding.noteInput.getText().toString());
        CheckoutManager.Holder.INSTANCE.startCheckout(this, getString(R.string.checkout_send), null, params,
                new CheckoutManager.CheckoutCallback<TransferResp>() {
                    @Override
                    public void onSuccess(TransferResp result) {
                        Bundle bundle = new Bundle();
                        // The success page gets the finish-button label and the transfer reply as
                        // a Serializable under the key TransferResp.
                        bundle.putString("buttonText", getString(R.string.baselib_finished));
                        bundle.putSerializable("TransferResp", result);
                        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
                        // Finishing after navigating takes the confirm screen off the back stack,
                        // so pressing back from the success page does not return here.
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
                });
    }
}
