/*
 * On a debounced click, requests an OTP for the national ID typed on the upgrade form, provided
 * the countdown has finished.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.text.TextUtils;
import android.view.View;

import app.net.DebouncedClickListener;
import com.huawei.digitalpayment.customer.login_module.R;

import toast.ToastUtils2;

public final class UpgradeNationalIdVerifyClickListener extends DebouncedClickListener {
    public final UpgradeActivity activity;

    public UpgradeNationalIdVerifyClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {

        UpgradeActivity activity = this.activity;

        // Clicks are ignored while the countdown is still running, so no second OTP request goes
        // out.
        if (!activity.isCountdownFinished) {
            return;
        }

        String nationalId = activity.binding.upgradeIdNumber.getText();
        // Only exactly 16 characters pass; 15 or 17 characters show the 16-digit tip toast instead
        // of calling requestOtp.
        if (!TextUtils.isEmpty(nationalId) && nationalId.length() == 16) {
            activity.quickRegisterViewModel.requestOtp(nationalId, activity.phoneNumber);
        } else {
            ToastUtils2.show(R.string.enter_16_national_id_number_tips);
        }
    }
}
