/*
 * On a debounced click, sends the verified ID number, the typed verification code, the ID number
 * field and the phone number to fetch national KYC data.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.text.TextUtils;
import android.view.View;

import app.net.DebouncedClickListener;

public final class UpgradeSubmitClickListener extends DebouncedClickListener {
    public final UpgradeActivity activity;

    public UpgradeSubmitClickListener(UpgradeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {

        UpgradeActivity activity = this.activity;

        // Nothing is sent until an ID number has been verified; a null or empty verifiedIdNumber
        // makes the click do nothing.
        if (!TextUtils.isEmpty(activity.verifiedIdNumber)) {
            activity.quickRegisterViewModel.fetchNationalDataKyc(activity.verifiedIdNumber, activity.binding.etVerifyCode.getText().toString(), activity.binding.upgradeIdNumber.getText(), activity.phoneNumber);
        }
    }
}
