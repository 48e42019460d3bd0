/*
 * Carries a has-update flag for the ON_CHECK_FOR_UPDATE event. Dispatch goes through EventHelper,
 * and buildPayload adds hasUpdate as a boolean to the PayloadUtil base object.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_CHECK_FOR_UPDATE")
public final class CheckForUpdateEvent implements EventHandler {

    public final boolean hasUpdate;

    public CheckForUpdateEvent(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
        EventHelper.eventName(this);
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
        // The try is needed because JSONObject.put declares JSONException; any throwable caught
        // here is passed on unwrapped by rethrow.
        try {
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("hasUpdate", this.hasUpdate);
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
        // The erased cast converts nothing at runtime, and T is inferred as RuntimeException at
        // the call site.
        throw (T) thrown;
    }
}
