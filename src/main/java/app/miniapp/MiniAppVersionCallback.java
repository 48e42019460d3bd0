/*
 * Once an access token arrives, asks the mini app service for one app's information, either its
 * trial build or its latest version. The response is handed to AppInfoResponseCallback, which
 * reports to the given DispatchCallback.
 */
package app.miniapp;

import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;

import retrofit2.Call;

import android.text.TextUtils;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService.GarsarexInCubeTokenCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public final class MiniAppVersionCallback implements GarsarexInCubeTokenCallback {

    public final boolean trial;

    public final String appId;

    public final String version;

    public final DispatchCallback callback;

    public final GarsarexInCubeManageService service;

    public MiniAppVersionCallback(GarsarexInCubeManageService service, String appId, String version, boolean trial, DispatchCallback callback) {
        this.service = service;
        this.appId = appId;
        this.version = version;
        this.trial = trial;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String accessToken) {
        MiniAppApi api = GarsarexInCubeManageService.retrofit();
        Map<String, Object> params = new HashMap<>();
        params.put("mappId", appId);
        // TextUtils.isEmpty treats null and an empty string alike, so either one leaves the
        // version key out and only mappId is sent.
        if (!TextUtils.isEmpty(version)) {
            params.put("version", version);
        }
        Call<ResponseBody> call;
        // The trial flag picks the trialApp endpoint; otherwise latestVersion is queried with
        // identical parameters.
        if (trial) {
            call = api.queryTrialApp(accessToken, params);
        } else {
            call = api.queryLatestVersion(accessToken, params);
        }
        // The request runs asynchronously, and parsing and the success or failure report happen in
        // AppInfoResponseCallback.
        call.enqueue(new AppInfoResponseCallback(callback));
    }
}
