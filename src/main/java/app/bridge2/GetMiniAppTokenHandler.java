/*
 * Fetches an access token for a mini app. The app id comes from the "appId" argument, or from the
 * container's own id when that argument is empty. A loading dialog is shown and the request runs
 * on the IO scheduler. AccessTokenSubscriber receives the reply on the main thread, closes the
 * dialog and answers through the callback stored here.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.huawei.digitalpayment.topup.view.PayLoadingDialog;

import java.util.HashMap;

import org.json.JSONObject;

import app.api.ApiClient;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduler.SchedulerHolder;

@ApiPermissions("getMiniAppToken")
public final class GetMiniAppTokenHandler implements JsApiHandler {
    /**
     * Read by AccessTokenSubscriber when the reply arrives. If one instance handles two calls
     * before the first reply, both replies go to the second callback.
     */
    public JsCallback callback;

    @Override
    public final void handle(
            final JsCallback callback, final ApiContext apiContext, final JSONObject object)
            throws Exception {
        this.callback = callback;
        String h5AppId = object.optString("appId");
        // Example: a missing or "" appId uses apiContext.getAppId(), while appId "x1" sends "x1".
        HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("appId", TextUtils.isEmpty(h5AppId) ? apiContext.getAppId() : h5AppId));
        JSONObject result = new JSONObject();
        PayLoadingDialog dialog = new PayLoadingDialog();
        // The cast requires the host activity to be a FragmentActivity.
        dialog.show(
                ((FragmentActivity) apiContext.getContainer().getHostActivity())
                        .getSupportFragmentManager(),
                "getMiniAppToken");
        ApiClient.createService()
                .getH5AccessToken(map)
                .subscribeOn(SchedulerHolder.ioScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccessTokenSubscriber(this, dialog, result));

    }
}
