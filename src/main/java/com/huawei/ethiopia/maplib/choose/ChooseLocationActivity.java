/*
 * Hosts a map fragment in which one marker marks the chosen point. Optional initLat and initLng
 * extras place the first marker and zoom to it, and each map tap moves the marker. Back and the
 * back button finish the activity without setting a result.
 */
package com.huawei.ethiopia.maplib.choose;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.ethiopia.maplib.R;

import app.ui.callback.SwitchClickListener;
import app.ui.listeners.ActivityClickListener;
import toast.ToastUtils2;

/**
 * Picks a point on the map, starting at "initLat"/"initLng" when given; confirm hands back "lat"
 * and "lng" (ActivityClickListener kind 4).
 */
public class ChooseLocationActivity extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Stays null until an initial point is given or the user taps the map.
     */
    public LatLng selectedLatLng;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_location);
        // The back icon uses SwitchClickListener with this activity and kind 6.
        findViewById(R.id.iv_back).setOnClickListener(new SwitchClickListener(this, 6));
        findViewById(R.id.btn_confirm).setOnClickListener(new ActivityClickListener(this, 4));
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow performs the replace at once, so the fragment is added before getMapAsync is
        // called on it.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_map, mapFragment).commitNow();
        String initLat = getIntent().getStringExtra("initLat");
        String initLng = getIntent().getStringExtra("initLng");
        // Runs later, once the map is ready. The extras are read beforehand and captured here.
        mapFragment.getMapAsync(map -> {
            // Both extras are needed; with only one, no marker is placed and the camera stays at
            // the map's default.
            if (initLat != null && initLng != null) {
                // Each extra must parse as a double, for example "1.5" and "2.5", otherwise
                // parseDouble throws NumberFormatException.
                selectedLatLng = new LatLng(Double.parseDouble(initLat), Double.parseDouble(initLng));
                map.addMarker(new MarkerOptions().position(selectedLatLng));
                // Moves the camera to the point at zoom level 15.
                map.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15.0f));
            }
            map.setOnMapClickListener(latLng -> {
                selectedLatLng = latLng;
                // Clearing first removes the previous marker, so only one marker is ever shown.
                map.clear();
                map.addMarker(new MarkerOptions().position(latLng));
            });
        });
    }

    public final void showMessage(String message) {
        ToastUtils2.show(1, message);
    }

    /** Back leaves without a pick. */
    public final void handleBack() {
        // Finishing without setResult returns RESULT_CANCELED to the caller.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The system back button takes the same path as the back icon.
        handleBack();
    }
}
