/*
 * Click handler that reads a constant from LoginFirstActivity into a local and takes no further
 * action.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

public final class LoginFirstClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        int i = LoginFirstActivity.RESULT_OK_CODE;
    }
}
