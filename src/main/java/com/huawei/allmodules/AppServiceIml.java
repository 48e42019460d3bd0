/*
 * Implements the AppService routed at "/app/appService" by reading app-wide singletons and
 * preference stores; it keeps no state of its own, and init does nothing. Two methods act on the
 * home balance: initApp clears the cached balance and its update time and then requests a fresh
 * one, while refreshToken refreshes the balance only when its hide flag is stored as false. The
 * remaining getters each return one value read from language settings, app state, the shared pin
 * key, or stored preferences, as each line shows.
 */
package com.huawei.allmodules;

import app.callbacks.RefreshCallback;

import app.home.HomeCacheUtils;

import app.ui.handlers.CounterHolder;

import app.device.SecurityHelper;

import app.login.LoginDialog;

import app.util3.PreferenceStore;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import app.net.RequestCallback;
import com.huawei.ethiopia.component.service.AppService;

import app.settings.AppState;

/**
 * AppService服务实现
 */
@Route(path = "/app/appService")
public class AppServiceIml implements AppService {

    @Override
    public final void init(Context paramContext) {
    }

    @Override
    public final String getUserId() {
        // Returns the string cached under the HomeBalance key in "homev5_cache", which is the same
        // entry initApp removes.
        return PreferenceStore.getInstance("homev5_cache").getString(HomeCacheUtils.cacheKey("HomeBalance"));
    }

    @Override
    public final MutableLiveData getLoginStatusLiveData() {
        // Returns the shared CounterHolder.count LiveData itself, so every caller observes and
        // writes the same instance.
        return CounterHolder.count;
    }

    @Override
    public final void initApp() {
        // When every balance is hidden, nothing is cleared or fetched, and the cached balance
        // stays as it was.
        if (HomeCacheUtils.allBalancesHidden()) {
            return;
        }
        // Both the balance and its update time are dropped before the request is sent, so
        // getUserId no longer returns the old cached balance.
        PreferenceStore.getInstance("homev5_cache").remove(HomeCacheUtils.cacheKey("HomeBalance"));
        PreferenceStore.getInstance("homev5_cache").remove(HomeCacheUtils.cacheKey("HomeBalanceUpdateTime"));
        BalanceViewModel balanceViewModel = new BalanceViewModel();
        // The callback is built around the same view model whose repository sends the request.
        RefreshCallback refreshCallback = new RefreshCallback(balanceViewModel, 1);
        balanceViewModel.repository.sendRequest(refreshCallback);
    }

    @Override
    public final void refreshToken() {
        HomeBalance homeBalance = new HomeBalance();
        homeBalance.setBalanceId("home_endekise");
        SPUtils preferences = SPUtils.getInstance("homev5_nocache");
        // The fixed id gives the key "hide_balance_home_endekise" in the "homev5_nocache" store.
        String hideKey = "hide_balance_" + homeBalance.getBalanceId();
        // 余额被隐藏时不刷新
        if (preferences.getBoolean(hideKey, true)) {
            // A missing flag defaults to true and also returns here, so the refresh runs only once
            // false has been stored.
            return;
        }
        new BalanceViewModel().refreshBalance(true);
    }

    @Override
    public final String getDeviceId() {
        return LanguageUtils.getInstance().getCurrentLang();
    }

    @Override
    public final String getAppVersion() {
        return AppState.INSTANCE.getVersion();
    }

    @Override
    public final String getPhoneNumber() {
        return SecurityHelper.pinKeyBean.getPinKeyVersion();
    }

    @Override
    public final String getLanguage() {
        return PreferenceStore.getInstance("").getString("recent_login_phone_number");
    }

    @Override
    public final String getSessionToken() {
        return LanguageUtils.getInstance().getCurrentShowLang();
    }

    @Override
    public final LoginDialog startLogin(FragmentActivity paramFragmentActivity, String paramString,
            RequestCallback<Void> paramLoginCallback) {
        return new LoginDialog(paramFragmentActivity, paramString, paramLoginCallback);
    }

    @Override
    public final String getConfigValue(String paramString) {
        // The argument is passed through SecurityHelper.encryptPin and the result returned; no
        // stored value is looked up.
        return SecurityHelper.encryptPin(paramString);
    }
}
