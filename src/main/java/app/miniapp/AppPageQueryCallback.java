/*
 * Token callback that, once a token arrives, queries released mini apps by name, asking only for
 * the first page. The result goes asynchronously to GarsarexAppListCallback.
 */
package app.miniapp;

import retrofit2.Call;

import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeAppListCallback;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.macleincube.GarsarexInCubeManageService;

import app.garsarex.GarsarexAppListCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * After a token is obtained, looks up released apps by name and passes the list to
 * GarsarexAppListCallback.
 */
public final class AppPageQueryCallback implements GarsarexInCubeManageService.GarsarexInCubeTokenCallback {

    public final String appName;

    public final int pageSize;

    public final GarsarexAppListCallback callback;

    public final GarsarexInCubeManageService service;

    public AppPageQueryCallback(GarsarexInCubeManageService service, String appName, int pageSize, GarsarexAppListCallback callback) {
        this.service = service;
        this.appName = appName;
        this.pageSize = pageSize;
        this.callback = callback;
    }

    @Override
    public void onSuccess(String accessToken) {
        GarsarexInCubeManageService manageService = this.service;
        // retrofit() is static, so the call is built without the service instance; the service is
        // only passed on to the response callback.
        MiniAppApi api = GarsarexInCubeManageService.retrofit();
        Map<String, Object> map = new HashMap();
        map.put("mappName", this.appName);
        // The page is fixed at 1, so only the first page of pageSize entries is ever requested.
        map.put("page", 1);
        map.put("pageSize", this.pageSize);
        Call call = api.queryReleaseApp(accessToken, map);
        // The request is sent asynchronously. GarsarexInCubeAppListCallback receives the response
        // together with the service and the list callback.
        call.enqueue(new GarsarexInCubeAppListCallback(manageService, this.callback));
    }
}
