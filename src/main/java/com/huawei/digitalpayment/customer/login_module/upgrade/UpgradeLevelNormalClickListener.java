/*
 * On a debounced click, routes to /loginModule/upgradeLevelNormal, passing null for the other
 * three arguments.
 */
package com.huawei.digitalpayment.customer.login_module.upgrade;

import android.view.View;

import app.net.DebouncedClickListener;
import app.router.Router;

public final class UpgradeLevelNormalClickListener extends DebouncedClickListener {
    @Override
    public final void onDebouncedClick(View v) {
        Router.navigate(null, "/loginModule/upgradeLevelNormal", null, null);
    }
}
