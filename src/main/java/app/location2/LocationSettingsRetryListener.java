/*
 * Dialog button listener that sends the user to the system location settings. It registers a
 * settings check task in the shared result handler list and launches the settings screen through
 * the activity's location setting launcher. If the settings screen cannot be opened, it logs which
 * error occurred and reports a setting failure to the handler instead.
 */
package app.location2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.Log;

import app.events.ListenerRegistry;

import com.huawei.astp.garsarex.ui.MaBaseActivity;

public final class LocationSettingsRetryListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final GetLocationWithDialogHandler reporter;
    public final LocationCall failureHandler;

    public LocationSettingsRetryListener(Activity act, GetLocationWithDialogHandler reporter, LocationCall h) {
        this.activity = act;
        this.reporter = reporter;
        this.failureHandler = h;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        String errMsg;
        try {
            // The task is registered before launching, so it is in the list when the settings
            // screen returns.
            LocationSettingsCheckTask task = new LocationSettingsCheckTask(activity, failureHandler);
            if (!ListenerRegistry.resultHandlers.contains(task)) {
                ListenerRegistry.resultHandlers.add(task);
            }
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            ((MaBaseActivity) activity).getLocationSetting().launch(intent);
            // On a successful launch the outcome is left to the registered task.
            return;
        } catch (ActivityNotFoundException e) {
            errMsg = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS ActivityNotFoundException";
        } catch (SecurityException unused) {
            errMsg = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS SecurityException";
        }
        // Both caught exceptions end here, logging their own message before reporting failure.
        Log.e("[API:getLocation]", errMsg);
        failureHandler.reportSettingFailure();
    }
}
