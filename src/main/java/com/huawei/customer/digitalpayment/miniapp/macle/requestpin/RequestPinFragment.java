/*
 * Turns activity results from the PIN screens into RequestCallback calls. Request code 100 expects
 * "token" and "selectChannel" and reports {pin, channel}. Request code 200 expects "code",
 * "result", "token" and "selectChannel" and reports all four, with code "-1" turned into onError.
 * Any other request code, a non-OK result, a null intent, or an empty token or code falls through
 * to onError(null). A null callback means the result is dropped.
 */
package com.huawei.customer.digitalpayment.miniapp.macle.requestpin;

import logging.Logger;

import app.net.RequestCallback;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.huawei.common.exception.BaseException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestPinFragment extends Fragment {
    public RequestCallback<JSONObject> callback;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Example: RequestPinActivity's cancel sends a null token, so this branch is entered, the
        // isEmpty test stops it, and control reaches the onError(null) at the end.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && intent != null) {
            String token = intent.getStringExtra("token");
            String channel = intent.getStringExtra("selectChannel");
            if (!TextUtils.isEmpty(token)) {
                RequestCallback<JSONObject> requestCallback = this.callback;
                if (requestCallback != null) {
                    JSONObject jSONObject = new JSONObject();
                    try {
                        // JSONObject.put with a null value removes the name, so a missing channel
                        // leaves "channel" out of the object instead of storing null.
                        jSONObject.put("pin", token);
                        jSONObject.put("channel", channel);
                        requestCallback.onSuccess(jSONObject);
                        return;
                    } catch (JSONException e) {
                        e.toString();
                        Logger.error();
                        return;
                    }
                }
                return;
            }
        } else if (requestCode == 200 && resultCode == Activity.RESULT_OK && intent != null) {
            String code = intent.getStringExtra("code");
            String result = intent.getStringExtra("result");
            String channel = intent.getStringExtra("selectChannel");
            String token = intent.getStringExtra("token");
            if (!TextUtils.isEmpty(code)) {
                RequestCallback<JSONObject> requestCallback = this.callback;
                if (requestCallback != null) {
                    JSONObject json = new JSONObject();
                    try {
                        json.put("code", code);
                        json.put("result", result);
                        json.put("token", token);
                        json.put("channel", channel);
                        // Only "-1" is an error. VerifyPinActivity's cancel sends "0", which still
                        // reaches onSuccess with result "cancel". Its success path sends "1".
                        if (TextUtils.equals(code, "-1")) {
                            requestCallback.onError(new BaseException("failed"));
                            return;
                        } else {
                            requestCallback.onSuccess(json);
                            return;
                        }
                    } catch (JSONException e) {
                        e.toString();
                        Logger.error();
                        return;
                    }
                }
                return;
            }
        }
        // Reached for every case that the branches above did not return from.
        RequestCallback<JSONObject> requestCallback = this.callback;
        if (requestCallback != null) {
            requestCallback.onError(null);
        }
    }
}
