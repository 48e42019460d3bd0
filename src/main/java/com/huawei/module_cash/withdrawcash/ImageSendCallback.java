/*
 * Text watcher that acts after each edit according to kind. With kind 1 it casts target to
 * ResetPinOtpActivity and calls updateButtonState; any other kind does nothing.
 */
package com.huawei.module_cash.withdrawcash;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinOtpActivity;

/** Kind 1: the reset-PIN code input changed, so its next button follows the code. */
public final class ImageSendCallback implements TextWatcher {
    public final Object target;

    public final int kind;

    public ImageSendCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Kind 1 needs a ResetPinOtpActivity target, or the cast fails at the first edit.
        if (kind == 1) {
            ((ResetPinOtpActivity) target).updateButtonState();
        }
    }
}
