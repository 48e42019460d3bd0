package app.location;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONObject;

import app.listeners.PayCallback;
import app.net.RequestCallback;

/** Lets the user pick a place on a map; the place comes back as {"lat", "lng"}. */
public interface LocationPicker {
    void pickLocation(FragmentActivity lifecycleActivity, String initLat, String initLng, RequestCallback<JSONObject> callback);

    void pickLocation(FragmentActivity lifecycleActivity, PayCallback payCallback);
}
