/*
 * On a debounced click, asks the server, through the select activity's KycAuthPresenter, for the
 * national ID authentication URL with authType set to otp.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import app.api.ApiClient;
import app.bankcard.UnlinkBankCardCallback;
import app.login.callback.LoginCallback;
import app.net.DebouncedClickListener;
import app.register.KycAuthPresenter;

import android.view.View;

import java.util.HashMap;

public final class UpgradeOtpRequestClickListener extends DebouncedClickListener {

    public final UpgradeSelectActivity activity;

    public UpgradeOtpRequestClickListener(UpgradeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDebouncedClick(View v) {

        UpgradeSelectActivity activity = this.activity;
        // presenter.view is cast to LoginCallback below, so the presenter must be attached to a
        // view of that type or the click throws ClassCastException.
        KycAuthPresenter presenter = activity.presenter;
        // Each click builds a fresh map that carries only authType=otp.
        HashMap<String, String> map = new HashMap<>();
        map.put("authType", "otp");
        // The national ID page's URL goes to this presenter's view (onNationalAuthUrl).
        presenter.subscribe(ApiClient.createService().getNationalAuthUrl(map), new UnlinkBankCardCallback(presenter, (LoginCallback) presenter.view));
    }
}
