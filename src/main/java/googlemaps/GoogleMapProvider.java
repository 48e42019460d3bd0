/*
 * Opens a coordinate pair in whatever app handles a geo: link and reports through the request
 * callback: success with an empty JSON object when an activity starts, an error when no installed
 * app takes the link.
 */
package googlemaps;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;

import navigation.MapProvider;

import org.json.JSONObject;

/** Opens a place in the phone's map app (Google Maps where it is installed) with a geo: link. */
public final class GoogleMapProvider implements MapProvider {
    @Override
    public void openLocation(Activity activity, String latitude, String longitude, RequestCallback<JSONObject> callback) {
        Uri uri = Uri.parse("geo:" + latitude + "," + longitude + "?q=" + latitude + "," + longitude);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
            callback.onSuccess(new JSONObject());
        } catch (ActivityNotFoundException e) {
            callback.onError(new BaseException("No map app to open the location", e));
        }
        // Runs after either branch above, so onComplete follows the success or the error.
        callback.onComplete();
    }
}
