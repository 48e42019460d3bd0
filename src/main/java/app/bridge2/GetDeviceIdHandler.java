/*
 * Answers getDeviceId with the value of the utility library's DeviceUtils.getUniqueDeviceId under
 * "deviceId". It ignores the call's arguments and replies synchronously on the calling thread.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;

@ApiPermissions("getDeviceId")
public final class GetDeviceIdHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback, @NonNull final ApiContext apiContext, @NonNull final JSONObject object) throws Exception {
        JSONObject result = new JSONObject();
        result.put("deviceId", com.blankj.utilcode.util.DeviceUtils.getUniqueDeviceId());
        callback.success(result);
    }
}
