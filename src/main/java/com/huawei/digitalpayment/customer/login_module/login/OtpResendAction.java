/*
 * Runnable that turns the OTP resend control back on in the new-device verification screen.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import app.functional.ThrowingRunnable;

public final class OtpResendAction implements ThrowingRunnable {
    public final NewDeviceVerifyOtpActivity activity;

    public OtpResendAction(NewDeviceVerifyOtpActivity newDeviceVerifyOtpActivity) {
        this.activity = newDeviceVerifyOtpActivity;
    }

    @Override // app.functional.ThrowingRunnable
    public final void run() throws Throwable {
        NewDeviceVerifyOtpActivity newDeviceVerifyOtpActivity = this.activity;
        int i = NewDeviceVerifyOtpActivity.INITIAL_STATE;
        // Passing true enables resending. What that changes on screen is decided by the activity's
        // setResendEnabled.
        newDeviceVerifyOtpActivity.setResendEnabled(true);
    }
}
