/*
 * Enables the verify-code button on the upgrade form only while the activity already holds a
 * verified ID number and the watched field is not empty.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.text.Editable;
import android.text.TextUtils;

import ui.textwatch.TextWatcherAdapter;

public final class UpgradeInputWatcher extends TextWatcherAdapter {

    public final UpgradeActivity activity;

    public UpgradeInputWatcher(UpgradeActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(final Editable s) {

        UpgradeActivity activity = this.activity;

        String idNumber = activity.verifiedIdNumber;
        boolean enabled = true;
        // An empty verifiedIdNumber or empty text disables the button; TextUtils.isEmpty treats
        // null as empty.
        if (TextUtils.isEmpty(idNumber) || TextUtils.isEmpty(s)) {
            enabled = false;
        }
        activity.binding.btnVerifyCode.setEnabled(enabled);
    }
}
