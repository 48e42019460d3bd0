/*
 * Reports connectivity for ON_NETWORK_STATUS_CHANGE. buildPayload writes the isConnected flag and
 * the networkType string into the PayloadUtil base object, and dispatch and naming are delegated
 * to EventHelper.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_NETWORK_STATUS_CHANGE")
public final class NetworkStatusEvent implements EventHandler {

    public final boolean isConnected;
    public final String networkType;

    public NetworkStatusEvent(boolean isConnected, String networkType) {
        this.isConnected = isConnected;
        this.networkType = networkType;
    }

    @Override
    public void dispatchEngine(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchEngine(this, activity, engine);
    }

    @Override
    public void dispatchPage(Activity activity, MiniAppEngine engine) {
        EventHelper.dispatchPage(this, activity, engine);
    }

    @Override
    public JSONObject buildPayload(Activity activity) {
        try {
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("isConnected", this.isConnected);
            // Android's JSONObject.put removes the key when the value is null, so a null
            // networkType leaves the key absent instead of sending null.
            result.put("networkType", this.networkType);
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public String name() {
        return EventHelper.eventName(this);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so a JSONException passes through unchanged while T is
        // inferred as RuntimeException.
        throw (T) thrown;
    }
}
