/*
 * Receives the result of the location permission request started by LocationPermissionHandler. It
 * passes that result to the handler's respondGpsStatus together with the original call's
 * ApiContext: false on denial and true on grant.
 */
package app.bridge2;

import java.util.List;

import androidx.annotation.NonNull;

import app.host.ApiContext;

import logging.Logger;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;

public final class LocationPermissionCallback implements PermissionUtils.FullCallback {

    public final LocationPermissionHandler owner;
    /**
     * Despite its name, this holds the call's ApiContext, not a JS callback; respondGpsStatus
     * needs it to reach the host activity.
     */
    public final ApiContext callback;

    public LocationPermissionCallback(LocationPermissionHandler locationPermissionHandler, ApiContext callback) {
        this.owner = locationPermissionHandler;
        this.callback = callback;
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        Logger.log();
        this.owner.respondGpsStatus(this.callback, false);
    }

    @Override
    public final void onGranted(@NonNull List<String> list) {
        Logger.log();
        this.owner.respondGpsStatus(this.callback, true);
    }
}
