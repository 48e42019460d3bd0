/*
 * Handles the outcome of the location permission request for the check fragment. When permission
 * is granted and device location is on, it shows a loading dialog and starts a one-shot fix
 * through LocationUtils, whose outcome goes to LocationResultCallback. When permission is granted
 * but location is off, it shows a dialog whose button opens the location settings. When permission
 * is denied, it shows a dialog whose button only marks the fragment clicked.
 */
package location;

import java.util.List;

import android.location.LocationManager;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.PermissionUtils;
import com.huawei.common.widget.dialog.DialogManager;
import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import java.util.ArrayList;

public final class LocationPermissionCallback implements PermissionUtils.FullCallback {
    public final CheckLocationPermissionFragment fragment;

    public LocationPermissionCallback(CheckLocationPermissionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onGranted(@NonNull List<String> list) {
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        LocationManager locationManager = (LocationManager) Utils.getApp().getSystemService("location");
        // A null manager counts as location being off, so the settings dialog is shown instead.
        if (locationManager != null && locationManager.isLocationEnabled()) {
            DialogManager.showLoading(checkLocationPermissionFragment.getChildFragmentManager(), false);
            LocationUtils locationUtils = new LocationUtils();
            // Passing true makes a failed fix reach the launcher's callback as an error rather
            // than as success.
            LocationResultCallback locationResultCallback = new LocationResultCallback(checkLocationPermissionFragment, true);
            locationUtils.startLocating(checkLocationPermissionFragment.requireContext(), locationResultCallback);
            return;
        }
        checkLocationPermissionFragment.showDialog(new LocationSettingsClickListener(checkLocationPermissionFragment));
    }

    @Override
    public final void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> list) {
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        checkLocationPermissionFragment.showDialog(new DismissClickListener(checkLocationPermissionFragment));
    }
}
