/*
 * Passes a memory warning level for ON_MEMORY_WARNING. buildPayload adds the int level to the
 * PayloadUtil base object as given, with no mapping or range check, and dispatch goes through
 * EventHelper.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_MEMORY_WARNING")
public final class MemoryWarningEvent implements EventHandler {

    public final int level;

    public MemoryWarningEvent(int level) {
        this.level = level;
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
            // A failure in newPayload or put is rethrown as is rather than wrapped.
            JSONObject result = PayloadUtil.newPayload(activity, "activity");
            result.put("level", this.level);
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
        // The erased cast means callers need no throws clause.
        throw (T) thrown;
    }
}
