/*
 * Answers gotoEcomerce by routing through ARouter to the notification-record page, with the string
 * extra pushType "3". The JS callback is never called, so the page gets no success or failure
 * reply.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import com.alibaba.android.arouter.launcher.ARouter;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;

@ApiPermissions("gotoEcomerce")
public final class GotoEcommerceHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext apiContext, @NonNull JSONObject object) throws Exception {
        ARouter.getInstance();
        ARouter.getInstance().build("/pushModule/notificationRecord").withString("pushType", "3").navigation();
    }
}
