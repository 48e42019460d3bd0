/*
 * Handles the result of the face biometric step when a PIN change also re-binds face pay. On
 * success it leaves the returned cipher, the new PIN and biometricType 1 on the activity, then
 * starts the PIN change. The activity's result observer uses those fields to store the encrypted
 * PIN once the change succeeds.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.login_module.R;

import javax.crypto.Cipher;

public final class FaceBindCallback implements RequestCallback {
    public final ModifyPinActivity activity;
    public final String alias;
    public final String pin;

    public FaceBindCallback(ModifyPinActivity activity, String alias, String pin) {
        this.activity = activity;
        this.alias = alias;
        this.pin = pin;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Only code 7 shows a dialog; every other error is dropped without feedback.
        if (baseException.getCode() == 7) {
            ModifyPinActivity activity = this.activity;
            DialogManager.showMessageDialog(activity.getSupportFragmentManager(), activity.getString(R.string.login_face_is_already_suspended_by_your_phone_system_because), activity.getString(R.string.login_ok));
        }
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        Cipher cipher = (Cipher) result;
        ModifyPinActivity activity = this.activity;
        // Type 1 marks face; it becomes part of the stored preference keys.
        activity.biometricType = 1;
        activity.cipher = cipher;
        activity.pendingPin = pin;
        // The fields must be set before this call, because the success observer reads them when
        // the result arrives.
        activity.viewModel.modifyPin(alias, pin);
    }
}
