/*
 * Supplies TEXT-kind content that is the session token, looked up again from the Router's
 * AppService provider on every getText call.
 */
package com.huawei.digitalpayment.customer.homev6.extend;

import com.huawei.ethiopia.component.service.AppService;

import app.router.Router;

public final class ServiceTextFunctionExtend implements MyFunctionExtend {
    @Override
    public final String getText() {
        return Router.getProvider(AppService.class).getSessionToken();
    }

    @Override
    public final MyFunctionExtend.ExtendType getType() {
        return MyFunctionExtend.ExtendType.TEXT;
    }
}
