/*
 * Reports a keyboard height for ON_KEYBOARD_HEIGHT_CHANGE. The int given to the constructor is
 * written as height into the PayloadUtil base object, and dispatch and naming go through
 * EventHelper.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_KEYBOARD_HEIGHT_CHANGE")
public final class KeyboardHeightEvent implements EventHandler {

    public final int height;

    public KeyboardHeightEvent(int height) {
        this.height = height;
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
        // Only the checked JSONException from JSONObject.put makes this try necessary; rethrow
        // lets it escape without a throws clause.
        try {
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("height", this.height);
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
        // T is inferred as RuntimeException at the call site, and the cast itself is erased.
        throw (T) thrown;
    }
}
