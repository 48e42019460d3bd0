/*
 * Shows a remaining-seconds count on the get-OTP button as minutes and seconds.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.functional.ThrowingConsumer;

public final class OtpCountdownConsumer implements ThrowingConsumer {
    public final NewDeviceVerifyOtpActivity activity;

    public OtpCountdownConsumer(NewDeviceVerifyOtpActivity newDeviceVerifyOtpActivity) {
        this.activity = newDeviceVerifyOtpActivity;
    }

    @Override // app.functional.ThrowingConsumer
    public final void accept(Object value) throws Throwable {
        Long seconds = (Long) value;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // Pinning the formatter to UTC keeps the epoch offset at zero, so Date(seconds*1000)
        // formats as elapsed time. For example, 45 shows 00:45 and 60 shows 01:00 in any device
        // time zone.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        this.activity.binding.btnGetOtp.setText(simpleDateFormat.format(new Date(seconds.longValue() * 1000)));
    }
}
