/*
 * Opens the newest terms page URL from the cached configuration when it is clicked.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.ConfigVerifyResp;

import app.router.Router;

public final class TermsClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        int i = LoginFirstActivity.RESULT_OK_CODE;
        ConfigVerifyResp configVerifyResp = BasicConfig.getInstance().getConfigVerifyResp();
        // If the configuration has not been loaded yet, the click does nothing.
        if (configVerifyResp != null) {
            Router.navigate(null, configVerifyResp.getNewestTermsUrl(), null, null);
        }
    }
}
