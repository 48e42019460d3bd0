/*
 * Serves the getBanner bridge call: it reads businessType from the payload, requests banners
 * through a BannerRepository labelled Mini App, and turns the returned list into JSON for the
 * page. The reply is asynchronous, because handle returns before the request ends. Later the
 * anonymous RequestCallback sends either a bannerList array or an error through
 * BaseJsApi.sendError. Its onComplete and onLoading bodies are empty, so only onSuccess and
 * onError answer the page.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import jsapi.JsApiHandlerDefaults;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import com.huawei.digitalpayment.customer.httplib.repository.BannerRepository;
import com.blankj.utilcode.util.GsonUtils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import app.net.RequestCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@ApiPermissions(value = "getBanner")
public final class BannerHandler implements JsApiHandler {
    /**
     * Holds the businessType of the latest call. Each handle overwrites it, so calls made on the
     * same instance share this one field.
     */
    public String businessType;

    @Override
    public void handle(@NonNull JsCallback callback, @NonNull ApiContext nativeCallbackContext, @NonNull JSONObject payload) throws Exception {
        // optString yields an empty string when businessType is absent, and that empty value is
        // still passed to the repository.
        this.businessType = payload.optString("businessType");
        new BannerRepository("Mini App", this.businessType).sendRequest(new RequestCallback<List<HomeBannerBean>>() {
            @Override
            public void onSuccess(List<HomeBannerBean> banners) {
                try {
                    // Gson serializes the bean list to a JSON array string, and JSONArray parses
                    // it back so it can sit inside the reply object under bannerList.
                    callback.success(new JSONObject().put("bannerList", new JSONArray(GsonUtils.toJson(banners))));
                } catch (JSONException e) {
                    BaseJsApi.sendError(e, callback);
                }
            }

            @Override
            public void onError(BaseException e) {
                BaseJsApi.sendError(e, callback);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(List<HomeBannerBean> banners) {
            }
        });
    }

    @Override
    public void handleWith(NativeApiContext page, JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invoke(this, page, payload, callback);
    }

    @Override
    public void handleDirect(JSONObject payload, JsCallback callback) {
        JsApiHandlerDefaults.invokeWithoutContext(this, callback, payload);
    }

    @Override
    public String[] getApiNames() {
        return JsApiHandlerDefaults.getApiNames(this);
    }
}
