package app.recharge;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.listeners.PayCallback;
import app.location.LocationPicker;
import app.map.LocationChooser;
import app.net.RequestCallback;

import org.json.JSONObject;

/** The app's default place picker, as the chat's location button names it: the map chooser. */
public final class RechargeInfo implements LocationPicker {
    private final LocationChooser chooser = new LocationChooser();

    @Override
    public void pickLocation(FragmentActivity lifecycleActivity, String initLat, String initLng,
            RequestCallback<JSONObject> callback) {
        chooser.pickLocation(lifecycleActivity, initLat, initLng, callback);
    }

    @Override
    public void pickLocation(@NonNull FragmentActivity lifecycleActivity, PayCallback payCallback) {
        chooser.pickLocation(lifecycleActivity, payCallback);
    }
}
