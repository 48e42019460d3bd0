/*
 * Fetches multi-currency balances from queryMultiBalance and caches them in shared preferences.
 * convert records the server timestamp in the homev5_nocache store and passes the balance list on.
 * saveToLocal writes that list as JSON under a key from HomeCacheUtils.cacheKey in homev5_cache,
 * and loadFromLocal reads it back. shouldFetch compares the stored timestamp against the current
 * server time and the configured balance interval to decide whether a network call is needed.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import app.home.HomeCacheUtils;

import logging.Logger;

import app.router.Router;

import app.util3.DateUtils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalance;
import com.huawei.digitalpayment.customer.homev6.model.HomeBalanceList;
import com.huawei.ethiopia.component.service.LoginModuleService;
import com.huawei.http.BaseRepository;

import java.util.List;

/**
 * Class for BalanceRepository.
 *
 */
public class BalanceRepository extends BaseRepository<HomeBalanceList, List<HomeBalance>> {
    @Override
    public final String getApiPath() {
        return "v1/queryMultiBalance";
    }

    @Override
    public final List<HomeBalance> convert(HomeBalanceList balanceList) {
        // The server's timestamp is the start point that shouldFetch measures the update interval
        // from; it is kept in a separate store from the cached list.
        SPUtils.getInstance("homev5_nocache").put("HomeBalanceUpdateTime", balanceList.getServerTimestamp());
        return balanceList.getBalances();
    }

    @Override
    public final void saveToLocal(List<HomeBalance> homeBalances) {
        // A null list writes nothing, so an earlier cached list stays in place.
        if (homeBalances != null) {
            SPUtils.getInstance("homev5_cache")
                .put(HomeCacheUtils.cacheKey("HomeBalance"), GsonUtils.toJson(homeBalances));
            if (homeBalances.size() > 0) {
                // Only a non-empty list reaches here, and the first balance's currency is passed
                // to the login service's saveLoginName.
                LoginModuleService service = Router.getProvider(LoginModuleService.class);
                service.saveLoginName(homeBalances.get(0).getCurrency());
            }
        }
    }

    @Override
    public final List<HomeBalance> loadFromLocal() {
        try {
            String cache = SPUtils.getInstance("homev5_cache")
                .getString(HomeCacheUtils.cacheKey("HomeBalance"));
            if (!TextUtils.isEmpty(cache)) {
                // The type token is needed because Gson cannot recover the element type of
                // List<HomeBalance> from a plain Class object.
                return GsonUtils.fromJson(cache, new BalanceListTypeToken().getType());
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        // Reached on an empty cache or when parsing fails; the result is whatever the base class
        // returns.
        return super.loadFromLocal();
    }

    @Override
    public final boolean shouldFetch(List<HomeBalance> balances) {
        // A null argument always fetches. Otherwise a fetch happens when the cached balance
        // entry is empty, or when the update interval has passed since the stored timestamp.
        if (balances != null) {
            if (!TextUtils.isEmpty(SPUtils.getInstance("homev5_cache")
                .getString(HomeCacheUtils.cacheKey("HomeBalance")))) {
                String cacheTime = SPUtils.getInstance("homev5_nocache").getString("HomeBalanceUpdateTime");
                long nowTime = DateUtils.getServerTime().getTime();
                long clickTime = 0L;
                try {
                    // A missing or non-numeric timestamp leaves clickTime at 0, so the elapsed
                    // time becomes the whole current server time.
                    clickTime = Long.parseLong(cacheTime);
                } catch (Exception ignored) {
                }
                Logger.log();
                Logger.log();
                Logger.log();
                HomeCacheUtils.getBalanceUpdateInterval();
                Logger.log();
                // For example, a stored 1000, now 61000 and an interval of 60000 give 60000 >=
                // 60000, so it fetches; at now 60999 it does not.
                return nowTime - clickTime >= HomeCacheUtils.getBalanceUpdateInterval();
            }

            return true;
        }

        return true;
    }
}
