/*
 * Turns the result of a single location fix into the launcher's Boolean outcome and closes the
 * permission-check fragment. Each path reads the pending callback from the shared launcher
 * singleton and delivers to it once. It then clears the callback so a later event cannot deliver
 * again, and calls finishCheck.
 */
package location;

import android.location.Location;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.viewlib.location.CheckLocationPermissionFragment;

import app.net.RequestCallback;

public final class LocationResultCallback implements RequestCallback<Location> {
    public final CheckLocationPermissionFragment fragment;
    /**
     * When true, a location error is passed on as an error. When false, the check still counts as
     * a success.
     */
    public final boolean errorOnFailure;

    public LocationResultCallback(CheckLocationPermissionFragment checkLocationPermissionFragment, boolean errorOnFailure) {
        this.fragment = checkLocationPermissionFragment;
        this.errorOnFailure = errorOnFailure;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        LocationFragmentLauncher locationFragmentLauncher = LocationFragmentLauncher.INSTANCE;
        boolean errorOnFailure = this.errorOnFailure;
        CheckLocationPermissionFragment checkLocationPermissionFragment = this.fragment;
        // Example: LocationPermissionCallback builds this with true, so a 20-second timeout
        // reaches the caller as onError with code 3.
        if (errorOnFailure) {
            RequestCallback<Boolean> requestCallback = locationFragmentLauncher.callback;
            if (requestCallback != null) {
                requestCallback.onError(baseException);
                locationFragmentLauncher.callback = null;
            }
            checkLocationPermissionFragment.finishCheck();
            return;
        }
        // The error is swallowed here, and the caller sees TRUE as if a fix had been obtained.
        RequestCallback<Boolean> requestCallback2 = locationFragmentLauncher.callback;
        if (requestCallback2 != null) {
            requestCallback2.onSuccess(Boolean.TRUE);
            locationFragmentLauncher.callback = null;
        }
        checkLocationPermissionFragment.finishCheck();
    }

    @Override
    public final void onLoading(Location location) {
    }

    @Override
    public final void onSuccess(Location location) {
        // The Location itself is dropped; the caller only learns that the check passed.
        LocationFragmentLauncher locationFragmentLauncher = LocationFragmentLauncher.INSTANCE;
        RequestCallback<Boolean> requestCallback = locationFragmentLauncher.callback;
        if (requestCallback != null) {
            requestCallback.onSuccess(Boolean.TRUE);
            locationFragmentLauncher.callback = null;
        }
        this.fragment.finishCheck();
    }
}
