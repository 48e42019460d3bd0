package app.settings;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;

import java.util.ArrayList;
import java.util.Collections;

import app.plugins.Plugin;
import app.plugins.PluginRegistry;
import app.router.Router;
import app.security.UserCache;
import app.util3.PreferenceStore;

/**
 * The signed-in customer's session state: the login modes, the currency and the profiles of the
 * login reply, and the session's ends (logout, expired token, session timeout), which clear the
 * session, tell every plugin and open the login screen.
 */
public final class AppState {
    public static final AppState INSTANCE = new AppState();

    static final String HOME_PATH = "/mainV5Module/main";

    private static final String CURRENCY_CODE = "ETB";

    /** Logged in with the limited mode: optional services stay off. */
    public boolean limitedMode;

    public boolean guestLogin;

    /** The session was resumed from the stored login reply rather than a new login. */
    public boolean usingCachedLogin;

    public String currency;

    public ArrayList customerProfiles;

    private AppState() {
    }

    /** key under the last logged-in number, so each customer's values stay apart. */
    public static String buildKey(String key) {
        return PreferenceStore.getInstance("").getString2("recent_login_phone_number") + "_" + key;
    }

    public String getCurrency() {
        if (TextUtils.isEmpty(currency)) {
            currency = PreferenceStore.getInstance("").getString2(buildKey("CURRENCY"));
        }
        return TextUtils.isEmpty(currency) ? CURRENCY_CODE : currency;
    }

    public String getCurrencyCode() {
        return CURRENCY_CODE;
    }

    /** The currency after an amount, e.g. "100" + " ETB". */
    public String getSuffix() {
        return " " + getCurrency();
    }

    /** The amount a set-amount popup starts from: the gateway's reference value "defaultAmount". */
    public String getDefaultAmount() {
        return BasicConfig.getInstance().getReferenceDataValueByKey("defaultAmount", "");
    }

    /** The one caller, AppService.getAppVersion, is read as the currency by all of its callers. */
    public String getVersion() {
        return getCurrency();
    }

    /** Forgets the session's in-memory values. */
    public void reset() {
        limitedMode = false;
        guestLogin = false;
        usingCachedLogin = false;
        currency = null;
        customerProfiles = null;
    }

    /** Drops the session: the stored customer and token, the in-memory values, each plugin's data. */
    public void cleanSession() {
        UserCache.clearUserData();
        reset();
        for (Object plugin : Collections.unmodifiableCollection(PluginRegistry.instance.plugins)) {
            ((Plugin) plugin).onLogout();
        }
    }

    /**
     * Ends the session, closes its screens and asks for the home, which the login interceptor holds
     * behind the login screen until the next login, whichever way it goes: as at a fresh start, the
     * login screen stands alone (Back leaves the program) and the new home closes it.
     */
    public void logout() {
        cleanSession();
        ActivityUtils.finishAllActivities();
        Router.navigate(ActivityUtils.getTopActivity(), HOME_PATH, null, null);
    }

    /** The gateway refused the session's token: the customer logs in again. */
    public void handleTokenExpired() {
        logout();
    }

    /** The session ran past its time without renewal: the customer logs in again. */
    public void handleSessionTimeout() {
        logout();
    }

    /**
     * A login that ended on another screen (activation): its reply goes to every plugin, as the
     * login screens hand theirs on, and the home screen opens.
     */
    public void notifyLoginSuccess(LoginResp loginResp) {
        PluginRegistry.instance.notifyUserLogin(ActivityUtils.getTopActivity(), GsonUtils.toJson(loginResp), false);
        Router.navigate(ActivityUtils.getTopActivity(), HOME_PATH, null, null);
    }
}
