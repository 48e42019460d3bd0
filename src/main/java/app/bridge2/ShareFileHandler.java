/*
 * Shares an image saved earlier through BitmapSaver. The fileId from JS is looked up in
 * BitmapSaver.uriCache, and the Uri found is sent through an ACTION_SEND chooser with the given
 * title. An unknown id fails the call. On the success path the JS callback is not called.
 */
package app.bridge2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.image.BitmapSaver;
import logging.Logger;

import org.json.JSONObject;

/**
 * @Description: share file (share image)
 */


@ApiPermissions(value = "shareFileById")
public final class ShareFileHandler implements JsApiHandler {
    /**
     * Shares the saved image with the given file id.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        String fileId = params.optString("fileId");
        String title = params.optString("title");
        Uri imageUri = null;
        try {
            // Any exception from the cache lookup is logged, leaving imageUri null so that the
            // call fails below.
            if (BitmapSaver.uriCache.containsKey(fileId)) {
                imageUri = BitmapSaver.uriCache.get(fileId);
            }
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        if (imageUri == null) {
            callback.fail();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_STREAM, imageUri);
        Activity activity = context.getContainer().getHostActivity();
        // The chooser starts from the host activity, and no result comes back to this handler.
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
