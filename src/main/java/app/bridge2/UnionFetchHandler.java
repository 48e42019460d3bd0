/*
 * Lets the page send a POST to a given path through the app's API client. It reads "url", parses
 * the "options" and "header" strings into maps with Gson, and posts them on the IO scheduler. The
 * reply comes back on the main thread through UnionFetchCallback into BridgeResultCallback, which
 * builds the resultCode envelope. An exception thrown while setting up the call goes to sendError
 * instead.
 */
package app.bridge2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import app.api.ApiClient;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import logging.Logger;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import scheduler.SchedulerHolder;

@ApiPermissions("unionFetch")
public final class UnionFetchHandler extends BaseJsApi {
    @Override
    public final void handle2(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext,
            @NonNull final JSONObject object) throws Exception {
        Objects.toString(object);
        Logger.log();

        try {

            String url = object.optString("url");
            BridgeResultCallback bridgeCallback = new BridgeResultCallback(callback, apiContext);

            // options; a parse failure yields null, any other failure an empty map
            Map<String, Object> optionsMap;
            try {
                // Unlike the header, an empty options string gets no special case and goes
                // straight to Gson.
                String optionsString = object.optString("options");
                Type type = new OptionsMapTypeToken().getType();
                Gson gson = GsonUtils.getGson();
                Object parsed;
                try {
                    parsed = gson.fromJson(optionsString, type);
                } catch (Exception e) {
                    e.getMessage();
                    Logger.log();
                    parsed = null;
                }
                optionsMap = (Map<String, Object>) parsed;

            } catch (Exception e) {
                optionsMap = new HashMap<>();
            }

            // header
            Map<String, Object> headerMap;
            try {
                String headerString = object.optString("header");
                // An absent or empty header gives an empty map, while a non-empty string that
                // fails to parse leaves headerMap null.
                if (TextUtils.isEmpty(headerString)) {
                    headerMap = new HashMap<>();
                } else {
                    Type type = new HeaderMapTypeToken().getType();
                    Gson gson = GsonUtils.getGson();
                    Object parsed = null;
                    try {
                        parsed = gson.fromJson(headerString, type);
                    } catch (Exception e) {
                        e.getMessage();
                        Logger.log();
                    }
                    headerMap = (Map<String, Object>) parsed;
                }
            } catch (Exception e) {
                headerMap = new HashMap<>();
            }

            // Both maps go to postToPath as they are, which can include null.
            ApiClient.createService().postToPath(url, optionsMap, headerMap)
                    .subscribeOn(SchedulerHolder.ioScheduler).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new UnionFetchCallback(bridgeCallback));

        } catch (Exception e) {
            // Covers only errors thrown while setting up; request failures arrive later through
            // UnionFetchCallback.onFailure.
            sendError(e, callback);
        }
    }

}
