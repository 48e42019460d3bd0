/*
 * Pending callback run when the user comes back from the location settings screen. If GPS is now
 * enabled it asks the handler to request a location; otherwise it reports a setting failure.
 */
package app.location2;

import android.app.Activity;

import app.events.ListenerRegistry;
import app.events.PendingCallback;

import app.location.LocationUtil;

import java.util.ArrayList;

public final class LocationCheckTask implements PendingCallback {
    public final Activity activity;
    public final LocationCall failureHandler;

    public LocationCheckTask(Activity act, LocationCall h) {
        this.activity = act;
        this.failureHandler = h;
    }

    // Checks the location setting again and unregisters itself afterwards.
    @Override
    public final void handleResult() {
        if (LocationUtil.INSTANCE.isGpsEnabled(activity)) {
            failureHandler.requestLocation();
        } else {
            failureHandler.reportSettingFailure();
        }
        // Removal happens after the outcome is reported, so the handler has already run even if
        // removal fails.
        ArrayList<PendingCallback> list = ListenerRegistry.resultHandlers;
        if (list.contains(this)) {
            list.remove(this);
        }
    }
}
