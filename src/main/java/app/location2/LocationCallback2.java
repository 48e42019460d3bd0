/*
 * Receives the outcome of a location request made on behalf of a script call and answers that
 * call. A timeout logs, posts an end status and fails the callback with a message; a location is
 * turned into JSON, logged, tagged with its origin and passed to the callback as a success.
 */
package app.location2;

import android.location.Location;
import android.util.Log;

import app.host.CallbackUtils;
import app.host.JsCallback;
import app.location.LocationListener2;
import app.location.LocationUtil;

import com.huawei.astp.garsarex.util.GarsarexLogger;

import org.json.JSONObject;

import app.device2.DebugModeUtil;

public final class LocationCallback2 implements LocationListener2 {
    public final LocationHandler request;
    public final JsCallback resultCallback;

    public LocationCallback2(LocationHandler req, JsCallback cb) {
        this.request = req;
        this.resultCallback = cb;
    }

    @Override
    public final void onTimeout() {
        Log.e("[API:getLocation]", "fail");
        // The end status is posted on both the timeout and the success path.
        LocationUtil.postStatus("end location");
        CallbackUtils.failWithMessage(request, resultCallback, "locate timed out");
    }

    @Override
    public final void onLocation(Location location) {
        try {
            JSONObject locObj = LocationUtil.locationToJson(location);
            // The third argument is the inverse of debug mode, so its behaviour flips with the
            // debug setting.
            GarsarexLogger.e("[API:getLocation]", "success, output: " + locObj, !DebugModeUtil.INSTANCE.isDebugMode());
            LocationUtil.postStatus("end location");
            // Added after logging, so the logged output does not contain this key.
            locObj.put("locationOrigin", "location");
            CallbackUtils.succeed(request, resultCallback, locObj);
        } catch (Throwable t) {
            // Any failure, including a JSONException from put, reaches the caller unchanged.
            throw rethrow(t);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
