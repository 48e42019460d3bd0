/*
 * Click handler for the location-off dialog button. It marks the permission-check fragment as
 * clicked and opens the system location source settings screen.
 */
package location;

import android.content.Intent;
import android.view.View;

import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import app.net.DebouncedClickListener;

public final class LocationSettingsClickListener extends DebouncedClickListener {
    public final CheckLocationPermissionFragment fragment;

    public LocationSettingsClickListener(CheckLocationPermissionFragment checkLocationPermissionFragment) {
        this.fragment = checkLocationPermissionFragment;
    }

    @Override
    public final void onDebouncedClick(View view) {
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        checkLocationPermissionFragment.isClicked = true;
        // The check is not finished here, and the launcher's callback stays pending.
        checkLocationPermissionFragment.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }
}
