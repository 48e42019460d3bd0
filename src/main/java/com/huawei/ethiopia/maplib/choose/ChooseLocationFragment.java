/*
 * Headless fragment that receives the picker's result and turns the lat and lng strings into a
 * JSON object for callback.
 */
package com.huawei.ethiopia.maplib.choose;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.net.RequestCallback;

/**
 * Headless fragment that starts the map picker (request code 100) and hands the picked place to
 * callback as {"lat", "lng"}.
 */
public class ChooseLocationFragment extends Fragment {
    public RequestCallback<JSONObject> callback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other request codes, a cancelled pick, a missing intent and an unset callback,
        // so none of those cases calls callback.
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || data == null || callback == null) {
            return;
        }
        try {
            JSONObject location = new JSONObject();
            // A missing extra is null, and put with a null value leaves that key out.
            location.put("lat", data.getStringExtra("lat"));
            location.put("lng", data.getStringExtra("lng"));
            callback.onSuccess(location);
        } catch (JSONException e) {
            // A JSON failure reaches callback as an error carrying the exception's message.
            callback.onError(new com.huawei.common.exception.BaseException(e.getMessage()));
        }
    }
}
