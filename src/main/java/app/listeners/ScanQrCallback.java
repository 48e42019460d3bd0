/*
 * Receives the result of a QR scan started from the merchant payment screen and copies the
 * merchant short code, operator id and amount into the form. Only onSuccess acts; the other
 * callbacks are empty. A field found in the code is filled and locked, while a missing one is
 * cleared and left editable. When both short code and amount are present, the form is submitted
 * automatically. The raw scan text is kept on the activity for ResultObserver2 to send as
 * extraPayParams.
 */
package app.listeners;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.ScanQrResp;
import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

import java.util.Map;

import app.net.RequestCallback;

public final class ScanQrCallback implements RequestCallback {
    public final PayForMerchantActivity activity;

    public ScanQrCallback(PayForMerchantActivity payForMerchantActivity) {
        this.activity = payForMerchantActivity;
    }

    @Override // app.net.RequestCallback
    public final void onComplete() {
    }

    @Override // app.net.RequestCallback
    public final void onError(BaseException baseException) {
    }

    @Override // app.net.RequestCallback
    public final void onLoading(Object data) {
    }

    @Override // app.net.RequestCallback
    public final void onSuccess(Object data) {
        ScanQrResp scanQrResp = (ScanQrResp) data;
        PayForMerchantActivity payForMerchantActivity = this.activity;
        // The keyboard is hidden first so it does not stay open over the filled form.
        com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(payForMerchantActivity);
        Map<String, String> params = scanQrResp.getParams();
        String shortCode = params.get("shortCode");
        String operatorId = params.get("operatorId");
        String amount = params.get("amount");
        // Stored even when no field is filled, so a later checkout still carries this scan's raw
        // text.
        payForMerchantActivity.originScanResult = scanQrResp.getOriginScanResult();
        // values taken from the QR code are locked, missing ones are left editable
        if (!TextUtils.isEmpty(shortCode)) {
            payForMerchantActivity.binding.merchantIdInput.getEditText().setText(shortCode);
            // Moves the cursor to the end of the inserted text.
            payForMerchantActivity.binding.merchantIdInput.getEditText().setSelection(payForMerchantActivity.binding.merchantIdInput.getEditText().getText().length());
            payForMerchantActivity.binding.merchantIdInput.getEditText().setEnabled(false);
        } else {
            payForMerchantActivity.binding.merchantIdInput.getEditText().setEnabled(true);
            // Clearing removes a value left by an earlier scan or by manual entry.
            payForMerchantActivity.binding.merchantIdInput.getEditText().setText("");
        }
        if (!TextUtils.isEmpty(operatorId)) {
            payForMerchantActivity.binding.operatorIdInput.getEditText().setText(operatorId);
            payForMerchantActivity.binding.operatorIdInput.getEditText().setSelection(payForMerchantActivity.binding.operatorIdInput.getEditText().getText().length());
            payForMerchantActivity.binding.operatorIdInput.getEditText().setEnabled(false);
        } else {
            payForMerchantActivity.binding.operatorIdInput.getEditText().setEnabled(true);
            payForMerchantActivity.binding.operatorIdInput.getEditText().setText("");
        }
        if (!TextUtils.isEmpty(amount)) {
            payForMerchantActivity.binding.amountInput.getEditText().setText(amount);
            payForMerchantActivity.binding.amountInput.getEditText().setSelection(payForMerchantActivity.binding.amountInput.getEditText().getText().length());
            payForMerchantActivity.binding.amountInput.getEditText().setEnabled(false);
        } else {
            payForMerchantActivity.binding.amountInput.getEditText().setEnabled(true);
            payForMerchantActivity.binding.amountInput.getEditText().setText("");
        }
        // Operator id is optional for auto-submit: a code with short code and amount but no
        // operator clicks Next, while one without an amount waits for the user.
        if (TextUtils.isEmpty(shortCode) || TextUtils.isEmpty(amount)) {
            return;
        }
        payForMerchantActivity.binding.nextButton.performClick();
    }
}
