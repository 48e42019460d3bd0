/*
 * Obtains one location fix and hands it to a RequestCallback. startLocating checks permission and
 * that location is on, then listens on the fused and gps providers. It adds Play Services requests
 * when available and arms a timeout. Every source feeds updateBestLocation, which delivers the
 * first non-null fix, while notifyError delivers failures. Both paths clear the callback and call
 * stopUpdates, so at most one result reaches the caller per start.
 */
package location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.StringUtils;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.OnSuccessListener;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.R;

import logging.Logger;
import app.net.RequestCallback;

@SuppressLint({"MissingPermission"})
public final class LocationUtils {
    public Context context;
    // Stays null unless Play Services was found available; stopUpdates checks for that.
    public FusedLocationProviderClient fusedClient;
    public LocationManager locationManager;
    // Cleared after the first success or error, so later fixes and the timeout deliver nothing.
    public RequestCallback<Location> callback = null;
    public final LocationListener locationListener = new LocationListener() {
        @Override
        public final void onLocationChanged(@NonNull Location location) {
            Log.d("LocationUtils", "onLocationChanged: " + location);
            LocationUtils.this.updateBestLocation(location);
        }

        @Override
        public final void onStatusChanged(String provider, int status, Bundle extras) {
            Logger.log();
        }
    };
    public final LocationCallback fusedCallback = new LocationCallback() {
        @Override
        public final void onLocationResult(LocationResult result) {
            if (result != null && result.getLastLocation() != null) {
                Location resultLocation = result.getLastLocation();
                LocationUtils.this.updateBestLocation(resultLocation);
            }
        }
    };
    // The timeout reports error 3, as the merged ActionRunnable's kind 5 does.
    public final Runnable timeoutRunnable = () -> notifyError(3, com.blankj.utilcode.util.StringUtils.getString(R.string.location_time_out));
    // Best fix seen so far. It is static, so all instances share it, and it is reset to null at
    // each startLocating.
    public static Location lastLocation = null;

    // Codes used in this class are 1 for no location permission, 2 for the location service off or
    // unavailable, and 3 for timeout. Updates are stopped even when no callback is pending.
    public void notifyError(int code, String message) {
        if (this.callback != null) {
            this.callback.onError(new BaseException(String.valueOf(code), message));
            this.callback = null;
        }
        stopUpdates();
    }

    public void startLocating(Context context, @NonNull final RequestCallback<Location> requestCallback) {
        Logger.log();
        lastLocation = null;
        this.context = context;
        this.callback = requestCallback;
        // checkSelfPermission returns 0 for granted, so this fails only when neither fine nor
        // coarse location is granted. Coarse alone is enough to continue.
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") != 0 && ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") != 0) {
            Logger.log();
            notifyError(1, StringUtils.getString(R.string.no_permission));
            return;
        }
        LocationManager systemLocationManager = (LocationManager) Utils.getApp().getSystemService("location");
        if (systemLocationManager == null || !systemLocationManager.isLocationEnabled()) {
            Logger.log();
            notifyError(2, StringUtils.getString(R.string.no_permission));
            return;
        }
        LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
        this.locationManager = locationManager;
        // Both providers report to the same listener every 1000 ms with no minimum distance. A
        // disabled provider is skipped; if both are off, only Play Services and the timeout
        // remain.
        if (locationManager.isProviderEnabled("fused")) {
            this.locationManager.requestLocationUpdates("fused", 1000L, 0.0f, this.locationListener);
        }
        if (this.locationManager.isProviderEnabled("gps")) {
            this.locationManager.requestLocationUpdates("gps", 1000L, 0.0f, this.locationListener);
        }
        // Only the availability check is guarded; failures there skip the fused client
        boolean playServicesAvailable;
        try {
            playServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Utils.getApp()) == 0;
        } catch (Exception unused) {
            playServicesAvailable = false;
        }
        if (playServicesAvailable) {
            this.fusedClient = LocationServices.getFusedLocationProviderClient(this.context);
            // Continuous updates at 1000 ms with priority 102, in addition to the one-shot
            // current-location request below.
            LocationRequest locationRequest = LocationRequest.create().setPriority(102).setInterval(1000L);
            locationRequest.setFastestInterval(1000);
            // The one-shot result may be null; updateBestLocation then delivers nothing.
            this.fusedClient.getCurrentLocation(102, new CancellationTokenSource().getToken()).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public final void onSuccess(Object result) {
                    LocationUtils.this.updateBestLocation((Location) result);
                }
            });
            this.fusedClient.requestLocationUpdates(locationRequest, this.fusedCallback, Looper.getMainLooper());
        }
        // Give up after 20 seconds without a fix
        ThreadUtils.getMainHandler().postDelayed(this.timeoutRunnable, 20000L);
    }

    // Removes the timeout and unregisters both listener kinds. Each source is skipped if it was
    // never set up, so on an early notifyError this only clears the timeout.
    public void stopUpdates() {
        ThreadUtils.getMainHandler().removeCallbacks(this.timeoutRunnable);
        LocationManager locationManager = this.locationManager;
        if (locationManager != null) {
            locationManager.removeUpdates(this.locationListener);
        }
        FusedLocationProviderClient fusedLocationProviderClient = this.fusedClient;
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(this.fusedCallback);
        }
    }

    /**
     * Keeps the better of the new and the stored fix, judged by age, accuracy and provider,
     * then reports the new fix to the pending callback.
     */
    public void updateBestLocation(@Nullable Location location) {
        boolean muchLessAccurate;
        boolean sameProvider;
        Logger.log();
        Location storedLocation = lastLocation;
        // timeSign is 1, 0 or -1 for a newer, same-time or older fix, and it stays 1 when there is
        // nothing to compare.
        int timeSign = 1;
        if (storedLocation != null && location != null) {
            long time = location.getTime() - storedLocation.getTime();
            // A gap of 120000 ms decides the case outright: a fix more than that much newer always
            // replaces the stored one, and one more than that much older never does.
            boolean muchNewer = time > 120000;
            boolean muchOlder = time < -120000;
            boolean isNewer = time > 0;
            if (time == 0) {
                timeSign = 0;
            } else if (time <= 0) {
                timeSign = -1;
            }
            // Accuracy is a radius in metres, so a positive difference means the new fix is less
            // accurate. The difference is truncated to int, so a new 10.6 against a stored 10.0
            // gives 0 and counts as equal.
            int accuracy = (int) (location.getAccuracy() - storedLocation.getAccuracy());
            boolean lessAccurate = accuracy > 0;
            boolean moreAccurate = accuracy < 0;
            if (accuracy > 200) {
                muchLessAccurate = true;
            } else {
                muchLessAccurate = false;
            }
            if (location.getProvider() == null) {
                sameProvider = storedLocation.getProvider() == null;
            } else {
                sameProvider = location.getProvider().equals(storedLocation.getProvider());
            }
            if (!muchNewer) {
                if (!muchOlder) {
                    if (moreAccurate) {
                        lastLocation = location;
                    } else if (!isNewer || lessAccurate) {
                        // Example: stored accuracy 10 and new accuracy 50, 30 s newer and from the
                        // same provider, gives a difference of 40, so the new fix is kept. At 250
                        // the difference is 240, which exceeds 200, so the stored fix stays.
                        if (timeSign > 0 && !muchLessAccurate && sameProvider) {
                            lastLocation = location;
                        }
                    } else {
                        lastLocation = location;
                    }
                }
            } else {
                lastLocation = location;
            }
        } else if (storedLocation == null) {
            lastLocation = location;
        }
        // Delivery does not depend on which fix was kept: the first non-null fix from any source
        // goes to the callback and ends all updates.
        if (location != null) {
            location.toString();
            Logger.log();
            RequestCallback<Location> requestCallback = this.callback;
            if (requestCallback != null) {
                requestCallback.onSuccess(location);
                this.callback = null;
            }
            stopUpdates();
        }
    }
}
