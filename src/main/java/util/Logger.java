package util;

import com.blankj.utilcode.util.SPUtils;
import com.huawei.digitalpayment.customer.homev6.model.HomeFunction;

import java.util.List;

/**
 * Home search: reads the search config stored by the feature download, and matches its entries
 * against the ids of the functions the home screen shows.
 */
public final class Logger {
    private Logger() {
    }

    public static String readConfig() {
        return SPUtils.getInstance("").getString("HOME_SEARCHCONFIG");
    }

    public static void collectIds(List<String> ids, List<HomeFunction> functions) {
        if (functions == null) {
            return;
        }
        for (HomeFunction function : functions) {
            ids.add(function.getFuncId());
        }
    }

    public static boolean containsId(String id, List<String> ids) {
        return id != null && ids.contains(id);
    }
}
