/*
 * Forwards a sensor reading as an ON_GYROSCOPE_CHANGE event. It copies the first three entries of
 * SensorEvent.values into x, y and z of the PayloadUtil base object. Dispatch and naming go
 * through EventHelper.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;
import android.hardware.SensorEvent;

import org.json.JSONObject;

@EventName("ON_GYROSCOPE_CHANGE")
public final class GyroscopeEvent implements EventHandler {

    public final SensorEvent sensorEvent;

    public GyroscopeEvent(SensorEvent sensorEvent) {
        this.sensorEvent = sensorEvent;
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
            // values needs at least three entries, or the index error propagates through rethrow.
            // Float.valueOf boxes each reading so that put(String, Object) stores a Float instead
            // of widening it to double.
            result.put("x", Float.valueOf(this.sensorEvent.values[0]));
            result.put("y", Float.valueOf(this.sensorEvent.values[1]));
            result.put("z", Float.valueOf(this.sensorEvent.values[2]));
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
        // The erased cast rethrows the original exception unchanged.
        throw (T) thrown;
    }
}
