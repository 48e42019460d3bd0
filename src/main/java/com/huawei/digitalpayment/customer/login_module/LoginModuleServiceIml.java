package com.huawei.digitalpayment.customer.login_module;

import app.security.UserCache;

import app.util3.PreferenceStore;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.ethiopia.component.service.LoginModuleService;

import app.settings.AppState;

/**
 * ARouter registers this service under this path, and callers look it up by the same string.
 */
@Route(path = "/loginModule/loginModuleService")
public class LoginModuleServiceIml implements LoginModuleService {
    @Override
    public final void init(Context context) {
    }

    @Override
    public final void saveLoginName(String userName) {
        AppState state = AppState.INSTANCE;
        // Persisted under the "CURRENCY" key, then cached in memory
        PreferenceStore.getInstance("").put(AppState.buildKey("CURRENCY"), userName, false);
        state.currency = userName;
    }

    @Override
    public final void logout() {
        // All session clearing is delegated to AppState, which then opens the login screen.
        AppState.INSTANCE.logout();
    }

    @Override
    public final String getCurrentUserName() {
        // The cached customer name is passed through GsonUtils.d before it is returned.
        return GsonUtils.toJson(UserCache.getCustomerName());
    }
}
