/*
 * Lets the user pick a point on a Google map. onViewCreated adds a SupportMapFragment; once the
 * map is ready it stores the map, installs a tap listener and calls locateCurrentPosition. That
 * method either requests the device's last location or first asks for fine-location permission.
 * onLocationUpdated copies currentLatLng into selectedLatLng and rebuilds addressInfo from the
 * coordinates. A result from LocationSearchActivity replaces both with the searched address and
 * moves the marker and camera, and the fragment itself is the Runnable that repeats the location
 * request.
 */
package com.huawei.ethiopia.maplib.register;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.model.AddressInfo;

import java.util.Locale;

import app.handlers3.SwitchClickListener;
import app.location3.LocationFixListener;
import app.location3.LocationPermissionCallback;
import app.profile.callbacks.CompositeListener;
import app.ui.callbacks.ClickHandler;
import app.ui.listeners.ClickActionListener;

/**
 * Picks a place on the map: the device's position first (retried, then defaultLatLng), a tap
 * or a searched address moves the pick; confirm posts the picked address and closes the screen.
 */
public class MapLocationFragment extends Fragment implements Runnable {
    /**
     * Null until getMapAsync delivers the map; each use here checks for null first.
     */
    public GoogleMap googleMap;
    /**
     * Moved to a searched address in onActivityResult only when it is non-null.
     */
    public Marker marker;
    /**
     * Rebuilt from raw coordinates by updateSelectedLocation, or replaced whole by a searched
     * address.
     */
    public AddressInfo addressInfo;
    public LatLng selectedLatLng;
    /**
     * While this is null, onPermissionResult centres the map on defaultLatLng.
     */
    public LatLng currentLatLng;
    /** The search origin the address search also uses. */
    public final LatLng defaultLatLng = new LatLng(28.22779569381056d, 112.93827630579472d);
    /**
     * Incremented by run() before each repeated request; nothing here caps or resets it.
     */
    public int retryCount;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_location, container, false);
        root.findViewById(R.id.tv_search).setOnClickListener(new ClickHandler(this, 7));
        root.findViewById(R.id.iv_locate).setOnClickListener(new ClickActionListener(this, 8));
        root.findViewById(R.id.btn_confirm).setOnClickListener(new SwitchClickListener(this, 8));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance();
        // commitNow runs the transaction at once rather than queuing it, so the map fragment is
        // attached before getMapAsync is called on it.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_map, mapFragment).commitNow();
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            map.setOnMapClickListener(new CompositeListener(this));
            // Called only after googleMap is set, so a fallback camera move in onPermissionResult
            // has a map to move.
            locateCurrentPosition();
        });
    }

    /** Asks for the location permission when needed, then for the device's position. */
    public final void locateCurrentPosition() {
        // With permission already granted, the request goes out directly; otherwise
        // LocationPermissionCallback receives the answer.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            requestDeviceLocation();
        } else {
            PermissionUtils.permission(Manifest.permission.ACCESS_FINE_LOCATION)
                    .callback(new LocationPermissionCallback(this)).request();
        }
    }

    /** Without a position yet, the map shows defaultLatLng until a fix arrives. */
    public static void onPermissionResult(MapLocationFragment fragment) {
        // Before the map is ready there is nothing to move, and once a fix exists the camera is
        // left alone. Zoom 15 matches the level used in onActivityResult.
        if (fragment.googleMap != null && fragment.currentLatLng == null) {
            fragment.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(fragment.defaultLatLng, 15.0f));
        }
    }

    /**
     * Permission is checked in locateCurrentPosition. If it is revoked in between, that surfaces
     * as the SecurityException caught below.
     */
    @SuppressWarnings("MissingPermission")
    public final void requestDeviceLocation() {
        try {
            LocationServices.getFusedLocationProviderClient(requireActivity()).getLastLocation()
                    .addOnCompleteListener(new LocationFixListener(this));
        } catch (SecurityException e) {
            // When no fix can be asked for, the map falls back to centring on defaultLatLng.
            onPermissionResult(this);
        }
    }

    /** A retry of the position request (LocationFixListener posts this after a failure). */
    @Override
    public void run() {
        retryCount++;
        requestDeviceLocation();
    }

    /** The device's position becomes the pick. */
    public final void onLocationUpdated() {
        // currentLatLng must be set before this is called, because updateSelectedLocation formats
        // selectedLatLng's latitude and longitude.
        selectedLatLng = currentLatLng;
        updateSelectedLocation();
    }

    /** The picked point becomes the address that confirm hands on. */
    public final void updateSelectedLocation() {
        // Locale.ENGLISH keeps a dot as the decimal separator on any device locale, with six
        // places: latitude 1.5 and longitude -2.25 give "1.500000, -2.250000".
        String text = String.format(Locale.ENGLISH, "%.6f, %.6f", selectedLatLng.latitude, selectedLatLng.longitude);
        // The coordinate text serves as both primary and full text, with empty secondary text and
        // no place id, since the point did not come from a Places result.
        addressInfo = new AddressInfo(text, "", text, null);
        addressInfo.setLatLng(selectedLatLng);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the search screen that carries data is taken; a cancel or
        // any other request leaves the pick unchanged.
        if (requestCode != LocationSearchActivity.REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        AddressInfo picked = data.getParcelableExtra("addressInfo");
        // A searched address without a position is ignored, since there would be nowhere to move
        // the marker or camera.
        if (picked != null && picked.getLatLng() != null) {
            addressInfo = picked;
            selectedLatLng = picked.getLatLng();
            if (marker != null) {
                marker.setPosition(selectedLatLng);
            }
            if (googleMap != null) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 15.0f));
            }
        }
    }
}
