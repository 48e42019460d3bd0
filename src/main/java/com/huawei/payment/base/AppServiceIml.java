/*
 * Implements the app-wide service interface by delegating to helpers for PIN encryption and key
 * version, language, device ID, the stored login phone and home balance state. The balance methods
 * share the "homev5_cache" store: getCachedHomeBalance reads the entry that reloadHomeBalance
 * deletes before it requests a new balance.
 */
package com.huawei.payment.base;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.viewmodel.BalanceViewModel;
import com.huawei.digitalpayment.customer.login_module.login.LoginFirstActivity;
import com.huawei.ethiopia.component.service.AppService;

import d6.PinManager;

import f6.DeviceInfo;

import ia.BalanceLiveDataHolder;

import kc.LoginHelper;

import q6.CacheUtils;

import r6.BalanceRequest;

import t5.PrefsManager;

@Route(path = "/app/appService")
public class AppServiceIml implements AppService {
    @Override
    public final String encryptPin(String pin) {
        return PinManager.encryptPin(pin);
    }

    @Override
    public final String getPinKeyVersion() {
        return PinManager.keyInfo.getPinKeyVersion();
    }

    @Override
    public final MutableLiveData getBalanceLiveData() {
        // Returns the holder's static LiveData itself, so all callers observe the same balance
        // stream.
        return BalanceLiveDataHolder.liveData;
    }

    @Override
    public final String getCachedHomeBalance() {
        return PrefsManager.getInstance("homev5_cache").getString(CacheUtils.buildKey("HomeBalance"));
    }

    @Override
    public final String getCurrentLang2() {
        return LanguageUtils.getInstance().getCurrentLang();
    }

    @Override
    public final String getCurrentShowLang2() {
        return LanguageUtils.getInstance().getCurrentShowLang();
    }

    @Override
    public final String getDeviceIdentifier() {
        return DeviceInfo.instance.getDeviceId();
    }

    @Override
    public final String getRecentLoginPhone() {
        return PrefsManager.getDefault().getString("recent_login_phone_number");
    }

    @Override
    public final void refreshHomeBalance() {
        // With balance ID "home_endekise" the hide flag read is "hide_balance_home_endekise" from
        // the "homev5_nocache" store, separate from the cache cleared by reloadHomeBalance; the
        // HomeBalance object is built only to form that key, and a set flag skips the refresh.
        HomeBalance homeBalance = new HomeBalance();
        homeBalance.setBalanceId("home_endekise");
        SPUtils prefs = SPUtils.getInstance("homev5_nocache");
        if (prefs.getBoolean("hide_balance_" + homeBalance.getBalanceId())) {
            return;
        }
        new BalanceViewModel().refreshBalance(true);
    }

    @Override
    public final void reloadHomeBalance() {
        // Guests get no reload; otherwise the cached balance and its update time are removed
        // before the request is sent, so getCachedHomeBalance cannot return the old value
        // meanwhile.
        if (CacheUtils.isGuest()) {
            return;
        }
        PrefsManager.getInstance("homev5_cache").remove(CacheUtils.buildKey("HomeBalance"));
        PrefsManager.getInstance("homev5_cache").remove(CacheUtils.buildKey("HomeBalanceUpdateTime"));
        BalanceViewModel balanceViewModel = new BalanceViewModel();
        balanceViewModel.balanceRepository.sendRequest(new BalanceRequest(balanceViewModel));
    }

    @Override
    public final LoginHelper createLoginHelper(FragmentActivity fragmentActivity, String phoneNumber, LoginFirstActivity.LoginCallback callback) {
        return new LoginHelper(fragmentActivity, phoneNumber, callback);
    }

    @Override
    public final void init(Context context) {
    }

    @Override
    public final void release() {
    }
}
