/*
 * Process-wide holder for a single DismissListener, reached through SingletonInstance.INSTANCE.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import java.util.Objects;

import logging.Logger;

public final class LoginListenerHolder {
    public DismissListener listener;

    public final void clearListener() {
        Objects.toString(this.listener);
        Logger.log();
        DismissListener listener = this.listener;
        // onDismiss runs at most once per stored listener because the field is cleared right
        // after. Calling again with nothing stored is a no-op.
        if (listener != null) {
            listener.onDismiss();
            this.listener = null;
        }
    }

    public static final class SingletonInstance {
        public static final LoginListenerHolder INSTANCE = new LoginListenerHolder();
    }
}
