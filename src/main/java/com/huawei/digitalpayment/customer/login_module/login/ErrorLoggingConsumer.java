/*
 * Consumes a value by casting it to Throwable and does nothing more with it. Any other non-null
 * type throws ClassCastException.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import app.functional.ThrowingConsumer;

public final class ErrorLoggingConsumer implements ThrowingConsumer {
    @Override // app.functional.ThrowingConsumer
    public final void accept(Object value) throws Throwable {
        Throwable error = (Throwable) value;
    }
}
