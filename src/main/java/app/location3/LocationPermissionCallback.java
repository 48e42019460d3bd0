package app.location3;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.q_2;
import com.huawei.ethiopia.maplib.register.MapLocationFragment;

import java.util.ArrayList;

/**
 * Both callbacks report the permission result to the fragment.
 */
public final class LocationPermissionCallback implements q_2.a_2 {
    public final MapLocationFragment fragment;

    public LocationPermissionCallback(MapLocationFragment mapLocationFragment) {
        this.fragment = mapLocationFragment;
    }

    public final void a(@NonNull ArrayList arrayList) {
        MapLocationFragment mapLocationFragment = this.fragment;
        MapLocationFragment.onPermissionResult(mapLocationFragment);
        // Only this path goes on to request the device location, after the result is reported.
        mapLocationFragment.requestDeviceLocation();
    }

    public final void b(@NonNull ArrayList arrayList) {
        MapLocationFragment.onPermissionResult(this.fragment);
    }
}
