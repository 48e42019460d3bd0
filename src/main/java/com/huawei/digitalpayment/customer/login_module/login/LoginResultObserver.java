/*
 * RxJava observer for a login request that hands the login response, as JSON, to the plugin
 * registry on the UI thread. On error it can fall back to the last encrypted login response kept
 * in preferences and mark AppState as using a cached login. Otherwise it clears the held dismiss
 * listener and calls prepare on each registered plugin. AppState.usingCachedLogin is set false on
 * a fresh response and true only on the fallback path.
 */
package com.huawei.digitalpayment.customer.login_module.login;

import android.text.TextUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.Collections;
import java.util.Iterator;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import app.crypto2.KeyStoreCrypto;
import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.settings.AppState;
import app.util3.PreferenceStore;

public final class LoginResultObserver implements Observer<Object> {
    /**
     * When true, a failed request first tries the stored LOGIN_RESP before taking the failure
     * path.
     */
    public final boolean useCachedLogin;

    public LoginResultObserver(boolean useCachedLogin) {
        this.useCachedLogin = useCachedLogin;
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onSubscribe(Disposable disposable) {
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onNext(Object value) {
        LoginResp loginResp = (LoginResp) value;
        AppState.INSTANCE.usingCachedLogin = false;
        // The response is serialized on the calling thread. Only the plugin notification is posted
        // to the UI thread, and it reads the top activity when it runs.
        String respString = com.blankj.utilcode.util.GsonUtils.toJson(loginResp);
        ThreadUtils.runOnUiThread(() -> PluginRegistry.instance.notifyUserLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), respString, false));
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onError(Throwable error) {
        if (this.useCachedLogin) {
            // fall back to the last stored login response
            String cachedResp = KeyStoreCrypto.INSTANCE.decrypt(PreferenceStore.getInstance("").prefs.getString("LOGIN_RESP", ""));
            // TextUtils.isEmpty treats both null and empty decrypted values as no cache, which
            // sends control on to the failure path.
            if (!TextUtils.isEmpty(cachedResp)) {
                ThreadUtils.runOnUiThread(() -> PluginRegistry.instance.notifyUserLogin(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), cachedResp, false));
                AppState.INSTANCE.usingCachedLogin = true;
                // Returning here leaves the held listener and the plugins untouched when the cache
                // is used.
                return;
            }
        }
        // Failure path: notifies and drops any held DismissListener.
        LoginListenerHolder.SingletonInstance.INSTANCE.clearListener();
        if (com.blankj.utilcode.util.ActivityUtils.getTopActivity() == null) {
            Utils.getApp();
        }
        // Walks a read-only view of the registry's plugin collection and calls prepare on each
        // plugin in turn.
        Iterator it = Collections.unmodifiableCollection(PluginRegistry.instance.plugins).iterator();
        while (it.hasNext()) {
            ((Plugin) it.next()).prepare();
        }
    }

    @Override // io.reactivex.rxjava3.core.Observer
    public final void onComplete() {
    }
}
