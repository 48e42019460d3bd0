/*
 * Answers the page's js_fun_obtainContact call by taking the JavaScript callback name, asking
 * ContactHelper for all contacts and reporting back through that name. A non-empty success result
 * is parsed as JSON, and its "list" array is sent as addressBooks with resultCode "0". An error
 * sends result "fail" with the error's response description. An empty success result only shows a
 * toast, so the page gets no callback.
 */
package app.jsbridge;

import android.text.TextUtils;

import com.huawei.common.exception.BaseException;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.contacts2.ContactHelper;
import app.net.RequestCallback;
import toast.ToastUtils2;
import logging.Logger;
import webbridge.BaseJsHandler;

/**
 * Obtain contact handler
 * <pre>
 * Args:
 *     functionCallBackName (string), js call back function name
 *
 * Callback Args:
 *     resultCode (string)
 *     addressBooks (array)
 * </pre>
 */
public final class ObtainContactHandler extends BaseJsHandler {

    /**
     * Kept on the instance so the asynchronous callback below can read it. A later handle call
     * replaces it.
     */
    public String callbackName;

    @Override
    public final void handle(JSONObject jsonArg) {
        // A null argument, or a missing or empty callback name, ends the call before any contacts
        // are requested.
        if (jsonArg == null) {
            return;
        }
        callbackName = jsonArg.optString("functionCallBackName");
        if (TextUtils.isEmpty(callbackName)) {
            return;
        }
        Logger.log();

        ContactHelper.requestAllContacts(activity, new RequestCallback() {
            @Override
            public void onLoading(Object data) {
            }

            @Override
            public void onSuccess(Object result) {
                String jsonStr = (String) result;
                JSONObject resultJson = new JSONObject();
                if (TextUtils.isEmpty(jsonStr)) {
                    ToastUtils2.show(1, "PhoneNumber is Empty");
                } else {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(jsonStr);
                    } catch (JSONException ex) {
                        ex.getMessage();
                        Logger.log();
                        jsonObject = null;
                    }
                    // optJSONArray gives null when "list" is absent or not an array. org.json's
                    // put with a null value then stores no addressBooks key.
                    JSONArray bookList = jsonObject.optJSONArray("list");
                    try {
                        resultJson.put("addressBooks", bookList);
                        resultJson.put("resultCode", "0");
                    } catch (JSONException ex) {
                        // ignored
                    }
                    invokeCallback(callbackName, resultJson.toString());
                }
            }

            @Override
            public void onError(BaseException ex) {
                String errorMessage = ex.getResponseDesc();
                HashMap params = new HashMap<>();
                params.put("result", "fail");
                params.put("message", errorMessage);
                invokeCallbackWithMap(callbackName, params);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_obtainContact";
    }
}
