package com.huawei.ethiopia.component.service;

import login.LoginDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;

/**
 * App-wide service contract. It extends IProvider so an implementation can be looked up through
 * the router.
 */
public interface AppService extends IProvider {

    LoginDialog startLogin(FragmentActivity activity, String username, LoginFirstActivity.LoginCallback callback);

    String getSessionToken();

    String getDeviceId();

    String getAppVersion();

    /**
     * Raw MutableLiveData, so observers get no compile-time value type.
     */
    MutableLiveData getLoginStatusLiveData();


    void refreshToken();

    void initApp();

    String getLanguage();

    String getConfigValue(String key);

    String getPhoneNumber();

    String getUserId();

}
