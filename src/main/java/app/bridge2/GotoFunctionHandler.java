/*
 * Opens a native page named by the "path" argument. For businessType "Mandate" the page is opened
 * for a result, and the JS callback is parked in JsonCache so the result can answer it later.
 * Every other type gets an empty success before navigating. For "billShare", the current user's
 * id, phone, nickname and avatar from UserCache go to the page as payee extras. Other types
 * navigate with no extras.
 */
package app.bridge2;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.digitalpayment.customer.bean.homeconfig.Customer;
import crypto.aes.ResultCallback;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.jsoncache.JsonCache;
import app.router.Router;
import app.security.UserCache;

@ApiPermissions("gotoFunction")
public final class GotoFunctionHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext, @NonNull final JSONObject object) throws Exception {

        String path = object.optString("path");
        String businessType = object.optString("businessType");

        // 跳原生页面
        if (TextUtils.equals(businessType, "Mandate")) {
            // 打开页面并等待结果, callback保存在缓存中
            Bundle bundle = new Bundle();
            bundle.putBoolean("needCallbackNative", true);
            Activity ctx = apiContext.getContainer().getHostActivity();
            Router.navigateInternal(ctx, path, bundle, null,
                    1001, -1);

            // This single field replaces any earlier cached callback, so only one pending Mandate
            // result can be held.
            JsonCache.INSTANCE.cache = new ResultCallback(callback,
                    1);
            return;
        }

        // Sent before navigating, so success means the call was accepted, not that the page
        // opened.
        callback.success(new JSONObject());

        // 统一传递payeeConsumerId,payeePhone,payeeName,payeeAvatar;
        if (TextUtils.equals("billShare", businessType)) {
            // The capacity of 4 matches the four payee extras.
            Bundle bundle = new Bundle(4);
            // The customer is dereferenced directly, so billShare needs a cached user.
            Customer customer = UserCache.getCustomer();
            bundle.putString("payeeConsumerId", customer.getIdentityId());
            bundle.putString("payeePhone", customer.getMsisdn());
            bundle.putString("payeeName", customer.getNickName());
            bundle.putString("payeeAvatar", customer.getAvatar());
            Router.navigate(apiContext.getContainer().getHostActivity(), path, bundle,
                    null);
        } else {

            Router.navigate(apiContext.getContainer().getHostActivity(), path, null,
                    null);
        }

    }
}
