/*
 * Turns an event id and column values into one click report. The request is serialized with Gson
 * and parsed back into a map, and null entries are dropped. The map is merged with page info,
 * default dimensions and client info, then sent to the shared view model. commonParams is one map
 * reused across calls, so clientInfo is built only once and keys from earlier reports stay until
 * overwritten.
 */
package report;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.csm.requet.ReportRequest;
import com.huawei.csm.viewmodel.ReportViewModel;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds a click event from a ReportRequest plus shared fields, then passes it to the static view
 * model. Use the single instance from Holder.
 */
public final class ReportTracker {

    /**
     * Static and created with the class, so every caller reaches the same view model through
     * ReportTracker.viewModel.
     */
    public static final ReportViewModel viewModel = new ReportViewModel();

    /**
     * Never cleared, so it carries merged entries from one send to the next.
     */
    public final HashMap commonParams;

    /**
     * The JVM creates the instance only when Holder is first used.
     */
    public static final class Holder {

        public static final ReportTracker INSTANCE = new ReportTracker();
    }

    public ReportTracker() {
        commonParams = new HashMap();
    }

    public final void send(ReportRequest request) {
        // Requests without an event id are dropped before any serialization.
        if (TextUtils.isEmpty(request.getEventId())) {
            return;
        }
        Map<String, Object> emptyMap = null;

        String json = GsonUtils.toJson(request);
        if (!TextUtils.isEmpty(json)) {
            // Parsing the request into a map lets its fields be merged with the shared keys.
            Map<String, Object> map = GsonUtils.fromJson(json, new MapTypeToken().getType());
            if (map != null) {
                // filter out the null values
                emptyMap = new HashMap<>();
                Iterator<String> iterator = map.keySet().iterator();
                while (iterator.hasNext()) {
                    String key = iterator.next();
                    // Null values are skipped so that putAll below cannot overwrite a stored
                    // shared entry with null.
                    if (map.get(key) == null) {
                        continue;
                    }
                    emptyMap.put(key, map.get(key));
                }
            }
        }
        // If serialization or parsing yields nothing, no report is sent.
        if (emptyMap == null) {
            return;
        }

        HashMap params = commonParams;
        params.putAll(emptyMap);
        // These fixed keys are written after the request fields, so they replace any same-named
        // field.
        params.put("bpType", "trackEvent");
        params.put("eventType", "click");
        final Activity currentActivity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        final String pageName = currentActivity != null ? currentActivity.getLocalClassName() : "";

        ReportRequest.PageInfoBean pageInfoBean = new ReportRequest.PageInfoBean();
        // The current activity's local class name (empty when none is in front) serves as both
        // page URL and referrer.
        pageInfoBean.setUrl(pageName);
        pageInfoBean.setRefUrl(pageName);
        pageInfoBean.setVistLocalTime(String.valueOf(System.currentTimeMillis()));
        // The time zone is fixed and does not follow the device setting.
        pageInfoBean.setTimeZone("GMT+0300");
        params.put("pageInfo", pageInfoBean);

        // Dimensions normally come from the request. Only when none were merged in is a new
        // ReportRequest's default used.
        if (params.get("dimensions") == null) {
            params.put("dimensions", new ReportRequest().getDimensions());
        }

        // Because commonParams keeps clientInfo, this block runs only until the first report
        // stores it.
        if (params.get("clientInfo") == null) {
            // fill in the client info
            ReportRequest.ClientInfoBean clientInfoBean = new ReportRequest.ClientInfoBean();
            clientInfoBean.setClientType("examplepay customer app");
            String packageName = Utils.getApp().getPackageName();
            String versionName = "";
            // A blank package name or an unknown package leaves the version empty. The lookup
            // exception is printed, not thrown.
            if (!StringUtils.isSpace(packageName)) {
                try {
                    PackageInfo packageInfo;
                    PackageManager pm = Utils.getApp().getPackageManager();
                    packageInfo = pm.getPackageInfo(packageName, 0);
                    if (packageInfo != null) {
                        versionName = packageInfo.versionName;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
            clientInfoBean.setAppVersion(versionName);
            clientInfoBean.setManufacturer(Build.MANUFACTURER);
            // The regex \s* strips all whitespace, so a model "A B 1" becomes "AB1"; a null model
            // becomes empty.
            clientInfoBean.setModel(Build.MODEL != null ? Build.MODEL.trim().replaceAll("\\s*", "") : "");
            clientInfoBean.setOsName("Android");
            clientInfoBean.setOsVersion("Android " + Build.VERSION.SDK_INT);

            params.put("clientInfo", clientInfoBean);
        }

        // send the report
        viewModel.sendReport(params, new ReportCallback());
    }

    /**
     * Column values become dimensions COLUMN1, COLUMN2 and so on in argument order. For example,
     * ("x", "y") gives COLUMN1=x and COLUMN2=y. With no columns the dimensions map is empty.
     */
    public final void reportColumnsVarargs(String event, String... columns) {
        ReportRequest request = new ReportRequest();
        request.setEventId(event);
        HashMap<String, String> count = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            count.put("COLUMN" + (i + 1), columns[i]);
        }
        request.setDimensions(count);
        send(request);
    }

    /**
     * Same numbering as reportColumnsVarargs, taken from the list's iteration order; each element
     * is cast to String.
     */
    public final void reportColumns(String event, List<String> columns) {
        ReportRequest request = new ReportRequest();
        request.setEventId(event);
        HashMap<String, String> count = new HashMap<>();
        int i = 0;
        Iterator iterator = columns.iterator();
        while (iterator.hasNext()) {
            i++;
            String str = (String) iterator.next();
            count.put("COLUMN" + i, str);
        }
        request.setDimensions(count);
        send(request);
    }
}
