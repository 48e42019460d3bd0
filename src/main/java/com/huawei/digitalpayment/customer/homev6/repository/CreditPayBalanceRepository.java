/*
 * Queries the credit-pay limit detail and mirrors its available limit, total limit and server
 * timestamp into the homev5_cache store. convert copies those fields out of the raw JSON and
 * leaves the returned value to the base class. loadFromLocal rebuilds a minimal response from the
 * cached available limit. onError writes a "--" placeholder for one response code. shouldFetch
 * reads the cached limit and its update time to decide whether a network call is needed.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import app.home.HomeCacheUtils;

import logging.Logger;

import app.router.Router;

import app.util3.DateUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.component.service.AppService;
import com.huawei.http.BaseRepository;

/**
 * Class for query credit pay balance.
 *
 */
public class CreditPayBalanceRepository extends BaseRepository<JsonElement, JsonElement> {
    public CreditPayBalanceRepository() {
        AppService service = Router.getProvider(AppService.class);
        String language = service.getLanguage();
        addParams("initiatorMsisdn", language);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/limit/detail";
    }

    @Override
    public final JsonElement convert(JsonElement source) {
        try {
            JsonObject response = source.getAsJsonObject();
            // Each get throws on a missing field or a non-object value, and all reads come before
            // the first put, so such a response writes none of the three cache entries.
            JsonObject limitInfo = response.get("limitInfo").getAsJsonObject();
            String availableLimit = limitInfo.get("availableLimit").getAsString();
            String totalLimit = limitInfo.get("totalLimit").getAsString();
            String serverTimestamp = response.get("serverTimestamp").getAsString();
            String language = Router.getProvider(AppService.class).getLanguage();
            limitInfo.get("currency").getAsString();
            SPUtils spUtil = SPUtils.getInstance("homev5_cache");
            String cacheKey = HomeCacheUtils.cacheKey("creditPayBalance");
            spUtil.put(cacheKey, availableLimit);
            // This key is built from the language directly rather than through cacheKey; onError
            // removes the same key.
            SPUtils.getInstance("homev5_cache").put(language + "_creditPayTotalLimit", totalLimit);
            SPUtils.getInstance("homev5_cache").put(HomeCacheUtils.cacheKey("creditPayBalanceUpdateTime"),
                serverTimestamp);
        } catch (Exception e) {
            // An incomplete response leaves the cache unchanged.
        }
        // The cache writes above are a side effect only; the returned value comes from the base
        // conversion of the untouched source.
        return super.convert(source);
    }

    @Override
    public final JsonElement loadFromLocal() {
        String cache = SPUtils.getInstance("homev5_cache").getString(HomeCacheUtils.cacheKey("creditPayBalance"));
        try {
            // "--" is the placeholder that onError stores, so it is treated like an empty cache
            // and falls through to the base result.
            if (!TextUtils.isEmpty(cache) && !TextUtils.equals("--", cache)) {
                // The rebuilt object carries only limitInfo.availableLimit, so readers of
                // totalLimit or serverTimestamp find them absent in a cached result.
                JsonObject limitInfo = new JsonObject();
                limitInfo.addProperty("availableLimit", cache);
                JsonObject local = new JsonObject();
                local.add("limitInfo", limitInfo);
                return local;
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        return super.loadFromLocal();
    }

    @Override
    public final void onError(Throwable e) {
        // Response code 60100034 replaces the available limit with "--", drops the total limit and
        // stamps the current server time. shouldFetch then waits the interval.
        if (e instanceof BaseException
            && "60100034".equals(((BaseException) e).getResponseCode())) {
            AppService service = Router.getProvider(AppService.class);
            String language = service.getLanguage();
            SPUtils spUtil = SPUtils.getInstance("homev5_cache");
            String cacheKey = HomeCacheUtils.cacheKey("creditPayBalance");
            spUtil.put(cacheKey, "--");
            SPUtils.getInstance("homev5_cache").remove(language + "_creditPayTotalLimit");
            SPUtils.getInstance("homev5_cache").put(HomeCacheUtils.cacheKey("creditPayBalanceUpdateTime"),
                Long.toString(DateUtils.getServerTime().getTime()));
        }
        // Base error handling runs for every error, after any cache update above.
        super.onError(e);
    }

    @Override
    public final boolean shouldFetch(JsonElement jsonElement) {
        // Fetches when the stored available limit is empty, or when the balance interval has
        // passed since the stored update time ("--" included).
        SPUtils spUtil = SPUtils.getInstance("homev5_cache");
        String cacheKey = HomeCacheUtils.cacheKey("creditPayBalance");
        if (!TextUtils.isEmpty(spUtil.getString(cacheKey, ""))) {
            String cacheTime = SPUtils.getInstance("homev5_cache")
                .getString(HomeCacheUtils.cacheKey("creditPayBalanceUpdateTime"));
            long nowTime = DateUtils.getServerTime().getTime();
            long clickTime = 0L;
            try {
                // An absent or unparsable update time leaves clickTime at 0, so the elapsed value
                // is the whole current server time.
                clickTime = Long.parseLong(cacheTime);
            } catch (Exception ignored) {
            }
            Logger.log();
            Logger.log();
            Logger.log();
            HomeCacheUtils.getBalanceUpdateInterval();
            Logger.log();
            // For example, an update time of 5000, now 8000 and an interval of 3000 give 3000 >=
            // 3000, so it fetches; at now 7999 it returns false.
            return nowTime - clickTime >= HomeCacheUtils.getBalanceUpdateInterval();
        }

        return true;
    }
}
