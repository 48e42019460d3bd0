package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.arouter.ARouterHolder;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;

@ApiPermissions("gotoEcomerce")
public final class GotoEcommerceHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext apiContext, @NonNull JSONObject object) throws Exception {
        ARouterHolder.getInstance();
        ARouterHolder.build("/pushModule/notificationRecord").withString("pushType", "3").navigation();
    }
}
