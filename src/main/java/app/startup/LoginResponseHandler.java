/*
 * Plugin that applies a successful login reply to app-wide state. onUserLogin stores the raw reply
 * encrypted, parses it with Gson, and passes its fields to the token holder, user cache, shared
 * app state, basic config, report parameters and token-renewal timing, persisting several to
 * preferences. It then fires and clears any pending login listener. Fifty milliseconds later on
 * the UI thread it runs the kind-0 action that closes the login screens. prepare resets the shared
 * app state; onLogout does nothing.
 */
package app.startup;

import logging.Logger;
import app.plugins.Plugin;
import app.plugins.PluginUtils;

import app.crypto2.KeyStoreCrypto;
import app.session2.TokenTimeState;
import app.settings.AppState;
import app.security.UserCache;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import report.ReportTracker;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;
import com.huawei.csm.viewmodel.ReportViewModel;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.bean.Profiles;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.DismissListener;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class LoginResponseHandler implements Plugin {
    @Override
    public int getPriority() {
        // This value matters only through compareByPriority, which sets the order among plugins.
        return 9999;
    }

    @Override
    public int compareTo(Plugin other) {
        return PluginUtils.compareByPriority(this, other);
    }

    @Override
    public void onLogout() { }

    @Override
    public void prepare() { AppState.INSTANCE.reset(); }
    @Override
    public void onUserLogin(Context context, String data) {
        // The raw JSON reply, not the parsed object, is what gets encrypted and stored.
        PreferenceStore.getInstance("").putString2("LOGIN_RESP", KeyStoreCrypto.INSTANCE.encrypt(data), false);
        LoginResp loginResp = new Gson().fromJson(data, LoginResp.class);
        String token = loginResp.getToken();
        // An empty or missing token leaves the holder's current token in place, yet tokenReady is
        // still set true below.
        if (!TextUtils.isEmpty(token)) {
            BusinessTokenHolder.instance.setToken(token);
        }
        BusinessTokenHolder.instance.tokenReady = true;
        // The customer of the reply (number, nickname, identity, avatar, level): the home's
        // greeting and the my tab read them from the cache.
        UserCache.INSTANCE.saveCustomer(loginResp.getCustomer());
        if (loginResp.getCustomerProfiles() != null) {
            AppState appState = AppState.INSTANCE;
            ArrayList<Profiles> customerProfiles = loginResp.getCustomerProfiles();
            if (customerProfiles != null) {
                // The profiles are persisted as JSON under a key built by AppState.buildKey, next
                // to the in-memory copy set below.
                PreferenceStore.getInstance("").putString2(AppState.buildKey("consumer_profiles"), GsonUtils.toJson(customerProfiles), false);
            }
            appState.customerProfiles = customerProfiles;
        }
        if (loginResp.getMerchantAppIdConfig() != null) {
            // Each config part is applied only when the reply carries it, so an absent part keeps
            // the earlier value.
            BasicConfig.getInstance().setMerchantAppIdConfig(loginResp.getMerchantAppIdConfig());
        }
        if (loginResp.getFunctionConfigOld() != null) {
            BasicConfig.getInstance().setFunctionConfigOld(loginResp.getFunctionConfigOld());
        }
        Map<String, String> commonParams = new HashMap<>();
        // The report userId is the last login phone number stored in preferences, not a field of
        // this reply.
        String phoneNo = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
        commonParams.put("userId", phoneNo);
        ReportViewModel reportViewModel = ReportTracker.viewModel;
        // putAll merges, so common report parameters already set stay unless they share the userId
        // key.
        ReportTracker.Holder.INSTANCE.commonParams.putAll(commonParams);
        TokenTimeState tokenTimeState = TokenTimeState.INSTANCE;
        long currentTimeMillis = System.currentTimeMillis();
        long tokenRenewalIntervalTime = loginResp.getTokenRenewalIntervalTime();
        tokenTimeState.lastRefreshTime = currentTimeMillis;
        // 未配置续期间隔时默认 5 分钟
        tokenTimeState.timeoutSeconds = tokenRenewalIntervalTime <= 0L ? 300000L : tokenRenewalIntervalTime;
        // The preference keeps the raw reply value even when it is zero or below and the in-memory
        // timeout fell back to the default.
        PreferenceStore.getInstance("").putString2("sessionTimeoutSecond", String.valueOf(loginResp.getTokenRenewalIntervalTime()), false);
        PreferenceStore.getInstance("").putBoolean2("tokenRenewalEnable", loginResp.isTokenRenewalEnable());
        BasicConfig.getInstance().saveReferenceData(loginResp.getReferenceData());
        // Marks that a later launch may go straight to the main screen.
        PreferenceStore.getInstance("").putBoolean2("IS_AUTO_LOGIN_TO_MAIN", true);
        LoginListenerHolder listenerHolder = LoginListenerHolder.SingletonInstance.INSTANCE;
        Objects.toString(listenerHolder.listener);
        Logger.log();
        DismissListener listener = listenerHolder.listener;
        // The listener fires at most once and is then cleared: the navigation held for the login
        // (the home, a chat room, an in-app payment) goes on.
        if (listener != null) {
            listener.onShow();
            listenerHolder.listener = null;
        }
        // The delay queues the screen cleanup after the listener has run; only the payload, the
        // parsed reply, is read by kind 0.
        ThreadUtils.runOnUiThreadDelayed(new ActionRunnable(0, loginResp, this), 50L);
    }

}
