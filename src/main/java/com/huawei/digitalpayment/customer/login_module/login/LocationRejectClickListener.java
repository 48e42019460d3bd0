/*
 * Debounced click handler used as the Allow button of the location tip dialog. A click only writes
 * an error-level log entry with no arguments.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.view.View;

import app.net.DebouncedClickListener;

public final class LocationRejectClickListener extends DebouncedClickListener {
    @Override // app.net.DebouncedClickListener
    public final void onDebouncedClick(View view) {
        com.blankj.utilcode.util.LogUtils.e();
    }
}
