/*
 * Builds the home screen configuration on a background thread by merging a server function config
 * into the config cached in SharedPreferences. The server sections that are present replace the
 * cached ones; absent sections keep their cached values. Every function is completed from the
 * funcDefine map through fillFunctions, and every list and group is trimmed to its active time
 * window and sorted by filterByTime. The merged result is written back to the same preference key,
 * so each run starts from the previous run's output.
 */
package app.home3;

import logging.Logger;

import biometricauth.FaceAuthHelper;
import biometricauth.FingerprintHelper;

import app.home.OrderComparator;

import app.util3.ZipCallback;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.R;
import com.huawei.digitalpayment.customer.homev6.model.FunctionGroup;
import com.huawei.digitalpayment.customer.homev6.model.HomeConfig;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;
import com.huawei.digitalpayment.customer.homev6.model.TimedItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HomeConfigTask extends ThreadUtils.SimpleTask {

    public final String configJson;

    public HomeConfigTask(String consumerConfig){
        configJson = consumerConfig;
    }

    @Override
    public Object doInBackground() throws Throwable {

        HomeConfig homeConfig;
        try {
            homeConfig = buildHomeConfig();
        } catch (JSONException exception) {
            exception.getMessage();
            Logger.log();
            homeConfig = new HomeConfig();
        }
        return homeConfig;
    }

    @NonNull
    public HomeConfig buildHomeConfig() throws JSONException {

        // The previous merged result, stored at the end of buildHomeConfig; an unparseable value
        // leaves result as an empty HomeConfig.
        String homeConfigStr = SPUtils.getInstance("homev5_nocache").getString("HomeConfig");
        HomeConfig result = new HomeConfig();
        if (!TextUtils.isEmpty(homeConfigStr)) {
            try {
                result = GsonUtils.fromJson(homeConfigStr, HomeConfig.class);
            } catch (Exception exception) {
                exception.getMessage();
                Logger.log();
            }
        }
        String functionConfigStr = null;
        try {
            // optString returns an empty string when the key is missing, so a missing section and
            // a parse failure are handled alike below.
            functionConfigStr = new JSONObject(configJson).optString("functionConfig");
        } catch (JSONException exception) {
            exception.getMessage();
            Logger.log();
        }
        // Only when both the server config and the cache are empty is the bundled guest config
        // read, so a first run still has functions to show; if the cache exists, the cache alone
        // is kept.
        if (TextUtils.isEmpty(functionConfigStr) && TextUtils.isEmpty(homeConfigStr)) {
            try {
                String midText = ZipCallback.readRawResource(R.raw.en_home_config_guest);
                functionConfigStr = new JSONObject(midText).optString("functionConfig");
            } catch (Exception exception) {
                exception.getMessage();
                Logger.log();
            }
        }
        HomeConfig serviceHomeConfig = null;
        try {
            serviceHomeConfig = GsonUtils.fromJson(functionConfigStr, HomeConfig.class);
            if (serviceHomeConfig == null) {
                serviceHomeConfig = new HomeConfig();
            }
        } catch (Exception exception) {
            exception.getMessage();
            Logger.log();
        }

        // A server funcDefine replaces the cached one and is stored in result; without one, the
        // cached map is used for lookups and result keeps it.
        Map<String, HomeFunction> funcDefine = serviceHomeConfig.getFunctionDefine();
        if (funcDefine == null) {
            funcDefine = result.getFunctionDefine();
        } else {
            result.setFunctionDefine(funcDefine);
        }
        // Top functions and navigation are filled first and then filtered; entries without a
        // definition are dropped before the time check.
        List<HomeFunction> topFunction = serviceHomeConfig.getTopFunction();
        if (topFunction != null) {
            topFunction = fillFunctions(topFunction, funcDefine);
            result.setTopFunction(filterByTime(topFunction));
        }
        List<HomeFunction> navigation = serviceHomeConfig.getNavigation();
        if (navigation != null) {
            navigation = fillFunctions(navigation, funcDefine);
            result.setNavigation(filterByTime(navigation));
        }
        List<FunctionGroup> myFunction = serviceHomeConfig.getMyFunction();
        if (myFunction != null) {
            // 未开启指纹和人脸认证时，移除生物认证入口
            if (!FingerprintHelper.isFingerprintSupported(Utils.getApp()) && !FaceAuthHelper.isFaceSupported(true)
                    && myFunction.size() != 0) {
                label:
                {
                    for (FunctionGroup functionGroup : myFunction) {
                        if (functionGroup == null) {
                            continue;
                        }
                        List<HomeFunction> functionList = functionGroup.getList();
                        if (functionList != null && functionList.size() != 0) {
                            for (HomeFunction fun : functionList) {
                                if ("biometric_authentication".equals(fun.getFuncId())) {
                                    // Removes only the first biometric entry found in any group;
                                    // breaking out straight after remove keeps the for-each
                                    // iterator from being advanced over the changed list, which
                                    // would throw ConcurrentModificationException.
                                    functionList.remove(fun);
                                    break label;
                                }
                            }
                            // 本分组中没有，继续查找下一分组
                            continue;
                        }
                        // Groups whose list is null or empty are skipped.
                        continue;
                    }
                }
            }
            // For group sections the groups themselves are time-filtered first, then fillGroups
            // fills and filters the entries inside each surviving group.
            ArrayList myFunctionList = filterByTime(myFunction);
            fillGroups(myFunctionList, funcDefine);
            result.setMyFunction(myFunctionList);
        }
        List<FunctionGroup> lifeFunction = serviceHomeConfig.getLifeFunction();
        if (lifeFunction != null) {
            ArrayList lifeFunctionList = filterByTime(lifeFunction);
            fillGroups(lifeFunctionList, funcDefine);
            result.setLifeFunction(lifeFunctionList);
        }

        List<FunctionGroup> appsFunction = serviceHomeConfig.getAppsFunction();
        if (appsFunction != null) {
            ArrayList appsFunctionList = filterByTime(appsFunction);
            fillGroups(appsFunctionList, funcDefine);
            result.setAppsFunction(appsFunctionList);
        }

        List<FunctionGroup> dynamicMenu = serviceHomeConfig.getDynamicMenu();
        if (dynamicMenu != null) {
            ArrayList dynamicMenuList = filterByTime(dynamicMenu);
            fillGroups(dynamicMenuList, funcDefine);
            result.setDynamicMenu(dynamicMenuList);
        }
        // Persisting the merged config makes it the base for the next run, including sections the
        // next server config leaves out.
        String homeConfigNewStr = GsonUtils.toJson(result);
        SPUtils.getInstance("homev5_nocache").put("HomeConfig", homeConfigNewStr);
        return result;
    }

    /**
     * 补全分组内的功能定义（banner 分组除外），并按时间过滤
     */
    public static void fillGroups(ArrayList<FunctionGroup> functionGroups, Map<String, HomeFunction> funcDefine) {
        // An empty list of groups is left unchanged.
        if (!functionGroups.isEmpty()) {
            for (FunctionGroup lifeGroup : functionGroups) {
                List<HomeFunction> list = lifeGroup.getList();
                // Banner groups skip the funcDefine lookup, so their entries stay as given even
                // when no definition exists; they are still time-filtered.
                if (!"lifeBanner".equals(lifeGroup.getGroupId()) && !"appsBanner".equals(lifeGroup.getGroupId())) {
                    list = fillFunctions(list, funcDefine);
                }
                lifeGroup.setList(filterByTime(list));
            }
        }
    }

    /**
     * Returns a null or empty list unchanged; otherwise builds a new list holding only entries
     * whose funcId is in funcDefine, with empty fields filled from the definition and childMenus
     * and params replaced by it. Example: entries [A, B, null] with funcDefine holding only A give
     * [A].
     */
    public static List<HomeFunction> fillFunctions(List<HomeFunction> list, Map<String, HomeFunction> funcDefine) {
        if (list == null || list.isEmpty()) {
            return list;
        }
        ArrayList<HomeFunction> result = new ArrayList<>();
        for (HomeFunction homeFunction : list) {
            HomeFunction temp = null;
            if (homeFunction != null) {
                temp = funcDefine.get(homeFunction.getFuncId());
                if (temp != null) {
                    homeFunction.fillEmptyWithOther(temp);
                    homeFunction.setChildMenus(temp.getChildMenus());
                    homeFunction.setParams(temp.getParams());
                }
            }
            if (temp != null) {
                result.add(homeFunction);
            }
        }
        return result;
    }

    /**
     * Keeps items whose time window contains the current time, with both ends inclusive, and sorts
     * them with OrderComparator. Times are compared to Date.getTime(), so they are epoch
     * milliseconds, e.g. start 1000 and stop 2000 keep the item at 1500 and drop it at 2500.
     * Always returns a new list, empty for null input.
     */
    public static ArrayList filterByTime(List list) {
        long currentTimeMillis = new Date().getTime();
        ArrayList set = new ArrayList();
        if (list != null && list.size() != 0) {
            for (TimedItem timedItem1 : (List<TimedItem>) list) {
                // UTC times win when both are present and parse: the item is then decided by them
                // alone, and the local times are not consulted even when it is dropped.
                if (!TextUtils.isEmpty(timedItem1.getStartTimeUTC()) && !TextUtils.isEmpty(timedItem1.getStopTimeUTC())) {
                    try {
                        long temp = Long.parseLong(timedItem1.getStartTimeUTC());
                        long temp2 = Long.parseLong(timedItem1.getStopTimeUTC());
                        if (temp <= currentTimeMillis && currentTimeMillis <= temp2) {
                            set.add(timedItem1);
                        }
                        // A UTC parse failure falls through to the local-time check below.
                        continue;
                    } catch (Exception exception) {
                        exception.toString();
                        Logger.log();
                    }
                }
                // 没有可用的 UTC 时间时，按本地起止时间过滤；都没有则保留
                try {
                    String startTime = timedItem1.getStartTime();
                    String stopTime = timedItem1.getStopTime();
                    // With both local times present, an item outside the window is dropped, and a
                    // parse failure drops it too, since the catch skips the add.
                    if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(stopTime)) {
                        long start = Long.parseLong(timedItem1.getStartTime());
                        long stop = Long.parseLong(timedItem1.getStopTime());
                        if (start <= currentTimeMillis && currentTimeMillis <= stop) {
                            set.add(timedItem1);
                        }
                        continue;
                    }
                    // Items missing any start or stop time are always kept.
                    set.add(timedItem1);
                } catch (Exception exception) {
                    exception.toString();
                    Logger.log();
                }
            }
        }
        if (set.isEmpty()) {
            new ArrayList();
        } else {
            try {
                // If sorting throws, the list is returned in its filtered order.
                Collections.sort(set, new OrderComparator());
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
        return set;
    }
}
