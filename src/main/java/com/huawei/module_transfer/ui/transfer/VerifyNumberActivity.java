/*
 * Builds its screen in code: an input for the receiver's number and a next button. verify sends
 * the trimmed number to VerifyP2PTransferRepository while a loading dialog is shown. On success,
 * the reply is handed to a VerifyNumberClickListener, and the flow continues from there.
 * proceedToTransfer opens the amount screen with a verified reply's details. On error, the dialog
 * closes and the error message is shown.
 */
package com.huawei.module_transfer.ui.transfer;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.httplib.response.VerifyNumberResp;
import com.huawei.kbz.chat.chat_room.data.VerifyP2PTransferRepository;
import com.huawei.kbz.chat.chat_room.view_holder.VerifyNumberClickListener;
import com.huawei.module_transfer.R;
import com.huawei.module_transfer.ui.transfer.bean.PayTradeTypeEnum;

import app.router.Router;
import app.net.RequestCallback;
import toast.ToastUtils2;

/**
 * Checks the receiver of a transfer: the number typed is verified, and the verified receiver goes
 * on to the transfer (VerifyNumberClickListener mode 1: the introduction first, unless it was
 * already shown).
 */
public class VerifyNumberActivity extends AppCompatActivity {
    public static final int requestCode = 0;
    public EditText numberInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        numberInput = new EditText(this);
        numberInput.setHint(R.string.transfer_receiver_number);
        root.addView(numberInput);
        Button next = new Button(this);
        next.setText(R.string.transfer_next);
        next.setOnClickListener(v -> verify());
        root.addView(next);
        setContentView(root);
    }

    private void verify() {
        String msisdn = numberInput.getText().toString().trim();
        // A blank number sends nothing and shows nothing.
        if (TextUtils.isEmpty(msisdn)) {
            return;
        }
        // Both onSuccess and onError dismiss this dialog; onComplete and onLoading do nothing, so
        // those two are the only paths that end the loading state.
        DialogManager.showLoading(getSupportFragmentManager(), true);
        // Each tap builds its own repository, whose only parameter is the receiver number.
        VerifyP2PTransferRepository repository = new VerifyP2PTransferRepository();
        repository.addParams("receiverMsisdn", msisdn);
        repository.sendRequest(new RequestCallback<VerifyNumberResp>() {
            @Override
            public void onSuccess(VerifyNumberResp resp) {
                DialogManager.dismissLoading(getSupportFragmentManager());
                // Calling onClick directly, with the input as the view, reuses the listener's
                // click handling without a real tap; mode 1 and the reply decide what it does.
                new VerifyNumberClickListener(1, resp, VerifyNumberActivity.this).onClick(numberInput);
            }

            @Override
            public void onError(BaseException e) {
                DialogManager.dismissLoading(getSupportFragmentManager());
                ToastUtils2.show(1, e.getMessage());
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(VerifyNumberResp resp) {
            }
        });
    }

    /** The verified receiver goes to the transfer amount screen. */
    public final void proceedToTransfer(VerifyNumberResp resp) {
        Bundle bundle = new Bundle();
        // The msisdn, publicName and tradeType keys match the extras P2pTransferConfirmActivity
        // reads in initView; the tradeType set here replaces that screen's P2PTransfer default.
        bundle.putString("msisdn", resp.getMsisdn());
        bundle.putString("publicName", resp.getPublicName());
        bundle.putString("customerType", resp.getCustomerType());
        bundle.putString("tradeType", PayTradeTypeEnum.NATIVE_APP.getTradeType());
        // The path is the one in P2pTransferConfirmActivity's @Route annotation.
        Router.navigate(this, "/transferModule/transferAmount", bundle, null);
    }
}
