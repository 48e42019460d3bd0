/*
 * Handles the result of a device location request for MapLocationFragment. On failure it retries
 * after a delay until the fragment's retryCount reaches 3, then centres the map on the fragment's
 * default position. On success it stores the position, tells the fragment, places or moves the
 * marker, and animates the camera there.
 */
package app.location3;

import android.location.Location;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;

import logging.Logger;

public final class LocationFixListener implements OnCompleteListener<Location> {
    public final MapLocationFragment fragment;

    public LocationFixListener(MapLocationFragment mapLocationFragment) {
        this.fragment = mapLocationFragment;
    }

    public final void onComplete(@NonNull Task<Location> task) {
        boolean isSuccessful = task.isSuccessful();
        MapLocationFragment mapLocationFragment = this.fragment;
        // A successful task with a null location is handled like a failure.
        if (!isSuccessful || task.getResult() == null) {
            Logger.debug();
            task.getException();
            // Retry a few times before falling back to the default position
            if (mapLocationFragment.retryCount < 3) {
                // The fragment itself is posted as the Runnable, so its run is invoked again on
                // the UI thread after 2000 ms. The retry limit is read from the fragment's own
                // retryCount.
                ThreadUtils.runOnUiThreadDelayed(mapLocationFragment, 2000L);
            } else {
                // moveCamera jumps without animation; zoom 15 matches the success path.
                mapLocationFragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mapLocationFragment.defaultLatLng, 15.0f));
            }
        } else {
            Location result = task.getResult();
            result.getLatitude();
            result.getLongitude();
            Logger.debug();
            LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
            mapLocationFragment.currentLatLng = latLng;
            mapLocationFragment.onLocationUpdated();
            // The marker is created only on the first fix; later fixes only move it through
            // setPosition below.
            if (mapLocationFragment.marker == null) {
                mapLocationFragment.marker = mapLocationFragment.googleMap.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_my_location)).draggable(true).title(""));
            }
            Marker marker = mapLocationFragment.marker;
            // addMarker's result is still null-checked before use.
            if (marker != null) {
                marker.setPosition(latLng);
            }
            try {
                // This call can throw SecurityException when location permission is missing. It is
                // caught and logged so the camera still animates to the new position.
                mapLocationFragment.googleMap.setMyLocationEnabled(false);
            } catch (SecurityException e) {
                e.getMessage();
                Logger.debug();
            }
            mapLocationFragment.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));
        }
    }
}
