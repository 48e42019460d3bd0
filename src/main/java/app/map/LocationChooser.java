/*
 * Starts the map location picker from a headless ChooseLocationFragment, so the activity result
 * returns to that fragment, which holds the caller's callback. Either overload may start it with
 * or without initial coordinates.
 */
package app.map;

import app.net.RequestCallback;
import app.listeners.PayCallback;
import app.location.LocationPicker;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;
import com.huawei.ethiopia.maplib.choose.ChooseLocationFragment;

import org.json.JSONObject;

public final class LocationChooser implements LocationPicker {
    @Override
    public final void pickLocation(FragmentActivity lifecycleActivity, String initLat, String initLng, RequestCallback<JSONObject> callback) {
        FragmentManager supportFragmentManager = lifecycleActivity.getSupportFragmentManager();
        ChooseLocationFragment fragment = (ChooseLocationFragment) lifecycleActivity.getSupportFragmentManager()
                .findFragmentByTag("ChooseLocationFragment");
        // The fragment is found by tag and added only when missing, so repeated calls reuse one
        // instance.
        if (fragment == null) {
            fragment = new ChooseLocationFragment();
            lifecycleActivity.getSupportFragmentManager().beginTransaction()
                    .add(fragment, "ChooseLocationFragment")
                    .commitAllowingStateLoss();
            // Running pending transactions attaches the new fragment at once, so getContext and
            // startActivityForResult work on the next lines.
            supportFragmentManager.executePendingTransactions();
        }
        // The callback is replaced on each call, so only the most recent caller gets the picked
        // location.
        fragment.callback = callback;
        Intent intent = new Intent(fragment.getContext(), ChooseLocationActivity.class);
        intent.putExtra("initLat", initLat);
        intent.putExtra("initLng", initLng);
        fragment.startActivityForResult(intent, 100);
    }

    @Override
    public final void pickLocation(@NonNull FragmentActivity lifecycleActivity, PayCallback payCallback) {
        // Gives no initial latitude or longitude, so the picker starts from its own default
        // position.
        pickLocation(lifecycleActivity, null, null, payCallback);
    }
}
