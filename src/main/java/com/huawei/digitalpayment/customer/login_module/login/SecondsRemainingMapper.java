/*
 * Maps an elapsed tick count to seconds left out of 60. For example, tick 0 gives 60, tick 15
 * gives 45 and tick 60 gives 0.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import app.functional.ThrowingFunction;

public final class SecondsRemainingMapper implements ThrowingFunction {
    @Override // app.functional.ThrowingFunction
    public final Object apply(Object value) throws Throwable {
        return Long.valueOf(60 - ((Long) value).longValue());
    }
}
