/*
 * Turns a network request's outcome into the JSON envelope the page expects. A success gives
 * resultCode "1" with the response under "data". An error gives resultCode "2" with the server's
 * businessCode and resultMessage. Both paths reach the JS callback only while the host activity is
 * neither finishing nor destroyed, so a reply that arrives after the page has closed is dropped.
 */
package app.bridge2;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;

import org.json.JSONException;
import org.json.JSONObject;

import app.host.ApiContext;
import app.host.JsCallback;
import logging.Logger;
import app.net.RequestCallback;

public final class BridgeResultCallback implements RequestCallback {
    public final JsCallback callback;
    public final ApiContext apiContext;

    public BridgeResultCallback(final JsCallback callback, final ApiContext apiContext) {
        this.callback = callback;
        this.apiContext = apiContext;
    }

    @Override
    public final void onError(final BaseException e) {
        Activity activity = apiContext.getContainer().getHostActivity();
        // The envelope is built only for a live activity; onSuccess builds its envelope first and
        // checks afterwards.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            JSONObject results = new JSONObject();
            try {
                results.put("resultCode", "2");
                results.put("businessCode", e.getResponseCode());
                results.put("resultMessage", e.getResponseDesc());
            } catch (JSONException e2) {
                Logger.log();
            }
            callback.fail(results);
        }
    }

    @Override
    public final void onSuccess(final Object o) {
        // The cast needs the body to be a Gson JsonObject; UnionFetchCallback passes one.
        JsonObject jo = (JsonObject) o;

        JSONObject responseObj = new JSONObject();
        try {
            responseObj.put("resultCode", "1");
            responseObj.put("data", jo);
        } catch (JSONException e) {
            e.getMessage();
            Logger.log();
        }
        Activity activity = apiContext.getContainer().getHostActivity();
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            callback.success(responseObj);
            responseObj.toString();

            Logger.log();

        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(final Object o) {
    }
}
