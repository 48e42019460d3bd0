/*
 * Handles ON_UPDATE_READY with no state of its own. Both dispatch methods delegate to EventHelper
 * with this instance, name() goes through EventHelper.eventName, and buildPayload returns
 * PayloadUtil.newPayload(activity, "activity") with nothing added.
 */
package app.event;

import app.devtools.session.MiniAppEngine;

import android.app.Activity;

import org.json.JSONObject;

@EventName("ON_UPDATE_READY")
public final class UpdateReadyEvent implements EventHandler {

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
        return PayloadUtil.newPayload(activity, "activity");
    }

    @Override
    public String name() {
        return EventHelper.eventName(this);
    }
}
