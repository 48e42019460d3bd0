/*
 * Static helpers for the home screen cache. They build language-scoped cache keys, detect guest
 * mode, read the balance refresh interval and decide whether every cached balance is hidden.
 * Balances and the interval come from the "homev5_cache" store, and the per-balance hide flags
 * come from "homev5_nocache".
 */
package app.home;

import android.text.TextUtils;

import app.router.Router;
import app.settings.AppState;
import app.util3.JsonParser;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.baselib.utils.language.LanguageUtils;
import com.huawei.digitalpayment.customer.cache.BasicConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.ethiopia.component.service.AppService;

import java.util.List;

public final class HomeCacheUtils {

    /**
     * Puts two language values in front of the key, so each language combination gets its own
     * cache entry. For example, if both return "en", "HomeBalance" becomes "en_en_HomeBalance".
     */
    public static String cacheKey(String key) {
        AppService appService = Router.getProvider(AppService.class);
        return appService.getLanguage() + "_" + LanguageUtils.getInstance().getCurrentLang() + "_" + key;
    }

    /**
     * True when either the in-memory guest login flag is set or the stored login mode equals "3".
     */
    public static boolean isGuestMode() {
        return AppState.INSTANCE.guestLogin || TextUtils.equals(BasicConfig.getInstance().getLoginMode(), "3");
    }

    /**
     * Any value that does not parse, including a missing or empty value, falls back to 300000.
     */
    public static long getBalanceUpdateInterval() {
        String intervalStr = SPUtils.getInstance("homev5_cache").getString("HomeBalanceUpdateTimeInterval");
        try {
            return Long.parseLong(intervalStr);
        } catch (NumberFormatException e) {
            return 300000L;
        }
    }

    /**
     * Returns true when no balance list is cached, when the JSON parses to null, or when the list
     * is empty.
     */
    public static boolean allBalancesHidden() {
        String cacheKey = cacheKey("HomeBalance");
        String raw = SPUtils.getInstance("homev5_cache").getString(cacheKey);
        List<HomeBalance> balances = null;
        if (!TextUtils.isEmpty(raw)) {
            balances = (List<HomeBalance>) JsonParser.fromJson(raw, new HomeBalanceListToken().getType());
        }
        if (balances == null) {
            return true;
        }
        for (HomeBalance balance : balances) {
            // A balance with no stored flag counts as hidden. The loop stops at the first visible
            // balance.
            boolean isHidden = SPUtils.getInstance("homev5_nocache").getBoolean("hide_balance_" + balance.getBalanceId(), true);
            if (!isHidden) {
                return false;
            }
        }
        return true;
    }
}
