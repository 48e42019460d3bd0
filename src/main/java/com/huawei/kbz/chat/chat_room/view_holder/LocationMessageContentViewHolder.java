/*
 * Shows a location message in an embedded MapView. The constructor drives the MapView through
 * onCreate and onResume and requests the GoogleMap asynchronously. onBind and onMapReady both
 * centre the camera at zoom 15 on the message's coordinates and place one marker. Whichever of
 * them runs once both the map and the content exist does the work, with the locationMessageContent
 * field as the state they share. A map tap passes the coordinates to the MapService provider,
 * installing a GoogleMapProvider first when none is set.
 */
package com.huawei.kbz.chat.chat_room.view_holder;

import logging.Logger;

import chat.annotation.ChatRoute;

import chat.annotation.MessageTypes;

import app.net.RequestCallback;

import navigation.MapProvider;

import navigation.MapService;

import googlemaps.GoogleMapProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.huawei.common.exception.BaseException;
import com.huawei.kbz.chat.R;
import com.huawei.kbz.chat.chat_room.ChatFragment;
import com.huawei.kbz.chat.chat_room.model.UiMessage;
import com.huawei.kbz.chat.message.customize.LocationMessageContent;

import org.json.JSONObject;

/**
 * 位置消息UI展示处理
 */
@MessageTypes(LocationMessageContent.class)
@ChatRoute
public class LocationMessageContentViewHolder extends NormalMessageContentViewHolder implements OnMapReadyCallback, GoogleMap.OnMapClickListener {

    /**
     * Stays null when the layout has no R.id.map_container; the map is then never requested and
     * mapCurrent stays null.
     */
    private MapView map;
    private GoogleMap mapCurrent;
    /**
     * One marker per holder, created once and moved on later binds rather than added again.
     */
    private Marker locationMarker;
    private LocationMessageContent locationMessageContent;

    private static final int DEFAULT_ZOOM = 15;

    public LocationMessageContentViewHolder(ChatFragment fragment, RecyclerView.Adapter adapter, View itemView) {
        super(fragment, adapter, itemView);

        try {
            map = (MapView) itemView.findViewById(R.id.map_container);
            if (null != map) {
                // onCreate(null) starts the view with no saved state, and onResume lets it render
                // inside a list row. Any exception here is only logged; mapCurrent then stays
                // null, so onBind skips the camera and marker.
                map.onCreate(null);
                map.onResume();
                map.getMapAsync(this);
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
    }

    /**
     * Requires mapCurrent to be set. The first call creates the marker with the map library's
     * location icon and an empty title, and later calls only reposition it. The device's own
     * location layer is switched off each time.
     */
    private void addLocationMarker(LatLng latLng) {
        if (locationMarker == null) {
            locationMarker = mapCurrent.addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(com.huawei.ethiopia.maplib.R.mipmap.map_my_location)).title(""));
        }
        if (locationMarker != null) {
            locationMarker.setPosition(latLng);
        }

        try {
            mapCurrent.setMyLocationEnabled(false);
        } catch (SecurityException e) {
            e.getMessage();
            Logger.log();
        }
    }

    /**
     * Turns off the my-location layer whether or not fine location is granted, and hides the
     * my-location button. A SecurityException is logged.
     */
    private void updateLocationUI() {
        if (mapCurrent == null) {
            return;
        }
        try {
            if (PermissionUtils.isGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                mapCurrent.setMyLocationEnabled(false);
            } else {
                mapCurrent.setMyLocationEnabled(false);
            }
            mapCurrent.getUiSettings().setMyLocationButtonEnabled(false);
        } catch (SecurityException e) {
            e.getMessage();
            Logger.log();
        }
    }

    @Override
    public void onBind(UiMessage message) {
        try {
            LocationMessageContent locationMessageContent = null;
            if (message.getContent() instanceof LocationMessageContent) {
                locationMessageContent = (LocationMessageContent) message.getContent();
            }

            // Stored even when null, so a later onMapReady uses this bind's content and not an
            // earlier message's.
            this.locationMessageContent = locationMessageContent;

            if (locationMessageContent == null) return;

            // If the map is not ready yet, onMapReady applies the stored content when it arrives.
            if (mapCurrent != null) {
                // Latitude and longitude are strings; for example "16.8" and "96.15" become
                // LatLng(16.8, 96.15). Unparseable or null text throws, and the exception is
                // logged with the camera unchanged.
                LatLng latLng = new LatLng(Double.parseDouble(this.locationMessageContent.getLatitude()), Double.parseDouble(this.locationMessageContent.getLongitude()));
                mapCurrent.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                addLocationMarker(latLng);
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

    }


    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {

        try {
            // requireActivity throws when the fragment is detached; the outer catch logs it, and
            // the map is then left unused.
            MapsInitializer.initialize(fragment.requireActivity());
            this.mapCurrent = googleMap;
            mapCurrent.setOnMapClickListener(this);

            try {
                if (locationMessageContent != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(locationMessageContent.getLatitude()), Double.parseDouble(locationMessageContent.getLongitude()));
                    // animateCamera is followed by moveCamera, which jumps straight to the final
                    // view.
                    mapCurrent.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    mapCurrent.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
                    addLocationMarker(latLng);
                }
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
            updateLocationUI();
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

    }

    @Override
    public void onMapClick(@NonNull LatLng latLng) {

        // lazily create the default map provider
        MapService mapService = MapService.Holder.INSTANCE;
        MapProvider mapProvider = mapService.provider;
        if (mapProvider == null) {
            mapProvider = new GoogleMapProvider();
            mapService.provider = mapProvider;
        }

        // All four callbacks are empty, so the provider's result is ignored.
        mapProvider.openLocation(fragment.requireActivity(), locationMessageContent.getLatitude(),
                locationMessageContent.getLongitude(), new RequestCallback<JSONObject>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onLoading(JSONObject progress) {

                    }

                    @Override
                    public void onSuccess(JSONObject result) {

                    }

                    @Override
                    public void onError(BaseException errorResponse) {

                    }
                });

    }
}
