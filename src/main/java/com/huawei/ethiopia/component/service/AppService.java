/*
 * Declares the app-wide ARouter provider that modules use to start login and get a callback, and
 * to read the session token, device id, app version and login-status LiveData. It also refreshes
 * the token, initialises the app, and returns the language, config values, and the user's phone
 * number and id.
 */
package com.huawei.ethiopia.component.service;

import app.login.LoginDialog;
import app.net.RequestCallback;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface AppService extends IProvider {

    LoginDialog startLogin(FragmentActivity activity, String username, RequestCallback<Void> callback);

    String getSessionToken();

    String getDeviceId();

    String getAppVersion();

    MutableLiveData getLoginStatusLiveData();


    void refreshToken();

    void initApp();

    String getLanguage();

    String getConfigValue(String key);

    String getPhoneNumber();

    String getUserId();

}
