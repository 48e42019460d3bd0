/*
 * Declares what the applet runtime asks of the hosting app. It extends PermissionReporter and
 * covers downloads of the framework, subpackages and preloads; account data such as the access
 * token, user identifier, auth codes and user info; language and server configuration; trade
 * payment; permission requests; and socket trust setup. Asynchronous operations answer through
 * JsCallback, ResultCallback or PermissionResultCallback. Download methods return a DownloadResult
 * directly. onInit hands the host the GarsarexContext.
 */
package app.host;

import android.app.Activity;

import app.callback5.GarsarexContext;

import com.huawei.astp.garsarex.model.GarsarexAppletVersionConfig;
import com.huawei.astp.garsarex.model.GarsarexOrderInfo;
import com.huawei.astp.garsarex.model.GarsarexPaymentResult;

import java.util.List;

import javax.net.SocketFactory;

import org.json.JSONArray;
import org.json.JSONObject;

public interface AppletHost extends PermissionReporter {
    void backgroundUpdate(String appId, JsCallback callback);

    /**
     * Answers through the JsCallback, unlike the download methods below, which return their
     * DownloadResult to the caller directly.
     */
    void downLoadSubPackage(EventContext eventContext, String packageName, JsCallback callback);

    DownloadResult downloadFramework(String version);

    String getAccessToken();

    String getAppLanguage();

    String getAppletLanguage();

    List<GarsarexAppletVersionConfig> getAppletVersionConfigs();

    void getAuthCode(String appId, JSONArray scopes, ResultCallback<String> callback);

    String getMiniAppsServerUrl();

    JSONObject getRequestHead();

    String getServerConfig();

    String getUidHash();

    String getUserIdentifier();

    void getUserInfo(String appId, JSONArray scopes, ResultCallback<String> callback);

    SocketFactory getWSSTrustSocketFactory();

    String getWhiteList(String appId);

    DownloadResult onDownload(String url, String path);

    DownloadResult onDownloadAndUnzip(String url, String path);

    void onInit(GarsarexContext context);

    void onMenuItemClicked(Activity activity, int itemId, String appId);

    DownloadResult onPreloadDownload(String url, String path);

    void preloadApplets(JSONArray applets);

    void reportPerformance(JSONArray entries, String appId, String appVersion, String category);

    /**
     * The payment outcome arrives as a GarsarexPaymentResult on either onSuccess or onFail of the
     * callback.
     */
    void requestHostAppTradePayment(GarsarexOrderInfo orderInfo, ResultCallback<GarsarexPaymentResult> callback);

    void requestPermission(Activity activity, String[] permissions, PermissionResultCallback callback);

    void setHttpsTrustManager();
}
