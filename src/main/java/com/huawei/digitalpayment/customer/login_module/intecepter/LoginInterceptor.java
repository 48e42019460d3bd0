/*
 * Gates navigation to the main screen, any chat room path and in-app checkout behind login, as an
 * ARouter interceptor. process either continues the route at once, sends an auto-login request
 * through startLogin, or opens the login screen and holds the route. A held route is released by
 * the single DismissListener in LoginListenerHolder: onShow continues it and onDismiss interrupts
 * it. The branch depends on the login mode, the route's autoLogin extra, a stored business token,
 * the IS_AUTO_LOGIN_TO_MAIN flag and, for modes "3" and "4", whether the activity end time has
 * passed.
 */
package com.huawei.digitalpayment.customer.login_module.intecepter;

import logging.Logger;

import scheduler.SchedulerHolder;

import app.crypto2.KeyStoreCrypto;

import app.util3.PreferenceStore;
import app.util3.DateUtils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.DismissListener;
import com.huawei.digitalpayment.customer.login_module.login.LoginResultObserver;
import com.huawei.digitalpayment.customer.login_module.login.LoginListenerHolder;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.plugins.PluginRegistry;
import app.router.Router;

import io.reactivex.rxjava3.core.Observable;

import app.security.UserCache;
import app.api.ApiClient;

@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    /**
     * Route waiting on the login screen opened by process. Both listener methods clear it, and a
     * newer interactive request interrupts whatever is still held here.
     */
    public InterceptorCallback callback;

    /**
     * True only when the reference data holds a positive activityEndTime before the server clock
     * in epoch milliseconds: an end time of 1000 against a server time of 2000 gives true. Missing
     * data, an empty value, zero, a negative number or unparsable text all give false.
     */
    public static boolean isActivityEnded() {
        Map<String, String> referenceData = BasicConfig.getInstance().getReferenceData();
        if (referenceData == null) {
            return false;
        }
        String str2 = referenceData.get("activityEndTime");
        Logger.debug();
        if (TextUtils.isEmpty(str2)) {
            return false;
        }
        try {
            long endTime = Long.parseLong(str2);
            if (endTime <= 0) {
                return false;
            }
            // The comparison is strict, so an end time equal to the server time still counts as
            // running.
            return endTime < DateUtils.getServerTime().getTime();
        } catch (Exception e) {
            e.getMessage();
            Logger.debug();
            return false;
        }
    }

    @Override // com.alibaba.android.arouter.facade.template.IInterceptor
    public final void init(Context context) {
    }

    @Override // com.alibaba.android.arouter.facade.template.IInterceptor
    public final void process(final Postcard postcard, final InterceptorCallback interceptorCallback) {
        String path = postcard.getPath();
        // Only these three destinations are gated; every other path reaches the onContinue at the
        // end unchanged.
        if (StringUtils.equals(path, "/mainV5Module/main") || path.contains("chat/chat_room") || StringUtils.equals(path, "/checkoutModule/inAppPay")) {
            final String loginMode = BasicConfig.getInstance().getLoginMode();
            // In mode "2" the route always waits on the auto-login request and the listener
            // installed by startLogin.
            if (isAutoLoginMode(postcard, loginMode, "2")) {
                startLogin(postcard, interceptorCallback, false);
                return;
            }
            // In mode "3" the route opens immediately while the activity runs; once it has ended,
            // this mode behaves like mode "2".
            if (isAutoLoginMode(postcard, loginMode, "3")) {
                if (isActivityEnded()) {
                    startLogin(postcard, interceptorCallback, false);
                    return;
                }
                // Continuing before the decrypt opens the destination even when no saved login
                // response exists; notifying plugins is an extra step after navigation.
                interceptorCallback.onContinue(postcard);
                // the stored login response is kept encrypted
                final String sharedPreferencesDecode = KeyStoreCrypto.INSTANCE.decrypt(
                        PreferenceStore.getInstance("").prefs.getString("LOGIN_RESP", ""));
                if (TextUtils.isEmpty(sharedPreferencesDecode)) {
                    return;
                }
                // Posted to the main thread because the plugins are handed the current top
                // activity.
                ThreadUtils.runOnUiThread(() -> PluginRegistry.instance.notifyUserLogin(ActivityUtils.getTopActivity(), sharedPreferencesDecode, false));
                return;
            }
            // Mode "4" always sends the auto-login request and passes duringActivity true only
            // while the end time has not passed.
            if (isAutoLoginMode(postcard, loginMode, "4")) {
                if (isActivityEnded()) {
                    startLogin(postcard, interceptorCallback, false);
                    return;
                } else {
                    startLogin(postcard, interceptorCallback, true);
                    return;
                }
            }
            // Reached when no auto-login mode matched. Without a token, or with the flag off, the
            // user logs in interactively. With both present the route simply continues, for
            // example when the autoLogin extra is false.
            if (!UserCache.hasBusinessToken() || !PreferenceStore.getInstance("").getBoolean("IS_AUTO_LOGIN_TO_MAIN")) {
                // ARouter's postcard timeout is in seconds; the maximum keeps the route waiting as
                // long as the login screen stays unresolved.
                postcard.setTimeout(Integer.MAX_VALUE);
                // Only one interactive login can be pending, so an older held route is interrupted
                // rather than left hanging.
                InterceptorCallback previousCallback = this.callback;
                if (previousCallback != null) {
                    previousCallback.onInterrupt(new Throwable("app login canceled"));
                }
                this.callback = interceptorCallback;
                // The holder keeps a single listener, so this replaces any earlier one.
                LoginListenerHolder.SingletonInstance.INSTANCE.listener = new DismissListener() {
                    @Override // com.huawei.digitalpayment.customer.login_module.login.DismissListener
                    public final void onDismiss() {
                        InterceptorCallback pendingCallback = interceptorCallback;
                        Objects.toString(pendingCallback);
                        Logger.debug();
                        if (pendingCallback != null) {
                            pendingCallback.onInterrupt(new Throwable("app login canceled"));
                        }
                        LoginInterceptor.this.callback = null;
                    }

                    @Override // com.huawei.digitalpayment.customer.login_module.login.DismissListener
                    public final void onShow() {
                        InterceptorCallback pendingCallback = interceptorCallback;
                        Objects.toString(pendingCallback);
                        Logger.debug();
                        if (pendingCallback != null) {
                            pendingCallback.onContinue(postcard);
                        }
                        LoginInterceptor.this.callback = null;
                    }
                };
                Logger.debug();
                Router.navigate(ActivityUtils.getTopActivity(), "/loginModule/login", postcard.getExtras(), null);
                return;
            }
            interceptorCallback.onContinue(postcard);
            return;
        }
        interceptorCallback.onContinue(postcard);
    }

    /**
     * Installs the same continue/interrupt listener as process with a 15 second timeout, without
     * storing the callback field. Only when a business token exists does it send autoLogin with
     * the OS release, device brand, stored FIREBASE_TOKEN and TERMS_VERSION values. The result
     * goes to LoginResultObserver together with duringActivity.
     */
    public final void startLogin(final Postcard postcard, final InterceptorCallback interceptorCallback, final boolean duringActivity) {
        postcard.setTimeout(15);
        LoginListenerHolder.SingletonInstance.INSTANCE.listener = new DismissListener() {
            @Override // com.huawei.digitalpayment.customer.login_module.login.DismissListener
            public final void onDismiss() {
                InterceptorCallback pendingCallback = interceptorCallback;
                Objects.toString(pendingCallback);
                Logger.debug();
                if (pendingCallback != null) {
                    pendingCallback.onInterrupt(new Throwable("app login canceled"));
                }
                LoginInterceptor.this.callback = null;
            }

            @Override // com.huawei.digitalpayment.customer.login_module.login.DismissListener
            public final void onShow() {
                InterceptorCallback pendingCallback = interceptorCallback;
                Objects.toString(pendingCallback);
                Logger.debug();
                if (pendingCallback != null) {
                    pendingCallback.onContinue(postcard);
                }
                LoginInterceptor.this.callback = null;
            }
        };
        Logger.debug();
        if (UserCache.hasBusinessToken()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("osVersion", Build.VERSION.RELEASE);
            map.put("deviceType", Build.BRAND);
            map.put("deviceToken", PreferenceStore.getInstance("").getSharedPreferencesDecode("FIREBASE_TOKEN"));
            map.put("tcVersion", PreferenceStore.getInstance("").getSharedPreferencesDecode("TERMS_VERSION"));
            Observable<LoginResp> loginCall = ApiClient.createService().autoLogin(map);
            Scheduler ioScheduler = SchedulerHolder.ioScheduler;
            // Subscription and observation both use the I/O scheduler, so LoginResultObserver runs
            // off the main thread.
            loginCall.subscribeOn(ioScheduler).observeOn(ioScheduler).subscribe(new LoginResultObserver(duringActivity));
        }
    }

    /**
     * Requires the autoLogin extra, a business token, the IS_AUTO_LOGIN_TO_MAIN flag and an exact
     * match between the configured mode and expectedMode.
     */
    public static boolean isAutoLoginMode(Postcard postcard, String loginMode, String expectedMode) {
        return postcard.getExtras().getBoolean("autoLogin") && UserCache.hasBusinessToken() && PreferenceStore.getInstance("").getBoolean("IS_AUTO_LOGIN_TO_MAIN") && TextUtils.equals(loginMode, expectedMode);
    }
}
