package com.huawei.digitalpayment.customer.login_module.login;

import android.text.TextUtils;

import ui.textwatch.TextWatcherAdapter;

/**
 * Blocks clicks on Get code and dims it to 0.4 alpha while the picture code field is empty (its
 * countdown leaves it so in captcha mode). The view itself stays enabled.
 */
public final class LoginCodeWatcher extends TextWatcherAdapter {
    public final CodeOfLoginActivity activity;

    public LoginCodeWatcher(CodeOfLoginActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String inputStr = s.toString();
        int j = CodeOfLoginActivity.DEFAULT_FLAG;
        CodeOfLoginActivity activity = this.activity;
        if (TextUtils.isEmpty(inputStr)) {
            activity.binding.btnGetCode.setClickable(false);
            activity.binding.btnGetCode.setAlpha(0.4f);
        } else {
            activity.binding.btnGetCode.setClickable(true);
            activity.binding.btnGetCode.setAlpha(1.0f);
        }
    }
}
