/*
 * Passes the outcome of a location permission request to MapLocationFragment. Both grant and
 * denial call the static onPermissionResult, and only a grant goes on to requestDeviceLocation.
 */
package app.location3;

import java.util.List;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;

import java.util.ArrayList;

public final class LocationPermissionCallback implements PermissionUtils.FullCallback {
    public final MapLocationFragment fragment;

    public LocationPermissionCallback(MapLocationFragment mapLocationFragment) {
        this.fragment = mapLocationFragment;
    }

    public final void onGranted(@NonNull List<String> arrayList) {
        MapLocationFragment mapLocationFragment = this.fragment;
        MapLocationFragment.onPermissionResult(mapLocationFragment);
        // Runs after onPermissionResult, so the fragment has handled the permission result before
        // the location request starts.
        mapLocationFragment.requestDeviceLocation();
    }

    /**
     * Both lists of denied permissions are ignored; any denial notifies the fragment the same way.
     */
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> arrayList) {
        MapLocationFragment.onPermissionResult(this.fragment);
    }
}
