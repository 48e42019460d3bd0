package app.miniapp;

import com.huawei.customer.digitalpayment.miniapp.macle.DispatchCallback;

import retrofit2.Call;

import android.text.TextUtils;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageServiceMine;

import app.callbacks2.GarsarexAppInfoCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * 미니앱 실행 전, 서버에서 앱 정보를 조회한다.
 *  - queryTrialApp      : trial = true
 *  - queryLatestVersion : trial = false
 * 조회 결과는 DispatchCallback으로 전달된다.
 */
public final class MineMiniAppVersionCallback implements GarsarexInCubeManageServiceMine.GarsarexInCubeMineTokenCallback {

    public final boolean trial;

    /** 조회할 미니앱 ID */
    public final String appId;

    /** 버전 지정 (비어 있으면 보내지 않음) */
    public final String version;

    /** 결과를 전달받을 콜백 */
    public final DispatchCallback callback;

    public final GarsarexInCubeManageServiceMine service;

    public MineMiniAppVersionCallback(GarsarexInCubeManageServiceMine service, String appId, String version, boolean trial, DispatchCallback callback) {
        this.service = service;
        this.appId = appId;
        this.version = version;
        this.trial = trial;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String accessToken) {
        // The API comes from GarsarexInCubeManageServiceMine, not from GarsarexInCubeManageService as in
        // MiniAppVersionCallback.
        MiniAppApi api = GarsarexInCubeManageServiceMine.retrofit();

        // mappId is always put, even when appId is null, because HashMap accepts null values.
        Map<String, Object> params = new HashMap<>();
        params.put("mappId", appId);
        if (!TextUtils.isEmpty(version)) {
            params.put("version", version);
        }

        Call<ResponseBody> call;
        if (trial) {
            call = api.queryTrialApp(accessToken, params);
        } else {
            call = api.queryLatestVersion(accessToken, params);
        }
        // Responses go to GarsarexAppInfoCallback, not AppInfoResponseCallback; the same
        // DispatchCallback is passed through.
        call.enqueue(new GarsarexAppInfoCallback(callback));
    }
}
