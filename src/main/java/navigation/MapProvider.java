package navigation;

import android.app.Activity;

import app.net.RequestCallback;

import org.json.JSONObject;

/** A map app that can show a place. */
public interface MapProvider {
    void openLocation(Activity activity, String latitude, String longitude, RequestCallback<JSONObject> callback);
}
