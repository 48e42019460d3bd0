/*
 * Handles the result of the fingerprint step when a PIN change also re-binds fingerprint pay. On
 * success it leaves the returned cipher, the new PIN and biometricType 2 on ModifyPinActivity,
 * then asks the view model to change the PIN. The activity's result observer then encrypts and
 * stores that PIN.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;

import javax.crypto.Cipher;

public final class FingerprintBindCallback implements RequestCallback {
    public final ModifyPinActivity activity;
    public final String alias;
    public final String pin;

    public FingerprintBindCallback(ModifyPinActivity activity, String alias, String pin) {
        this.activity = activity;
        this.alias = alias;
        this.pin = pin;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Only error code 7 produces a dialog; other failures end silently.
        if (baseException.getCode() == 7) {
            ModifyPinActivity activity = this.activity;
            DialogManager.showMessageDialog(activity.getSupportFragmentManager(), activity.getString(R.string.login_fingerprint_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.login_ok));
        }
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        Cipher cipher = (Cipher) result;
        ModifyPinActivity activity = this.activity;
        // Type 2 marks fingerprint and is appended to the stored preference keys.
        activity.biometricType = 2;
        activity.cipher = cipher;
        activity.pendingPin = pin;
        // State is set first so the success observer can find the cipher and PIN.
        activity.viewModel.modifyPin(alias, pin);
    }
}
