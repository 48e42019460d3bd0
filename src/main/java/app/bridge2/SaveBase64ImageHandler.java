/*
 * Decodes a base64 string from JS into a Bitmap, stores it with BitmapSaver and returns the file
 * id that BitmapSaver gives back. Empty input, or bytes that do not decode to an image, fail the
 * call with no message.
 */
package app.bridge2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.image.BitmapSaver;
import logging.Logger;

import org.json.JSONObject;

/**
 * @Description: save base64 image
 */
@ApiPermissions(value = "saveBase64Image")
public final class SaveBase64ImageHandler implements JsApiHandler {
    /**
     * Decodes the base64 image, saves it and returns its file id.
     *
     * @param callback callback function
     * @param context  context
     * @param params   params
     * @throws Exception exception
     */
    @Override
    public void handle(@NonNull final JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject params) throws Exception {
        // optString yields "" when the key is missing, which the empty check below catches.
        String base64String = params.optString("base64");

        if (TextUtils.isEmpty(base64String)) {
            callback.fail();
            return;
        }
        Bitmap bitmap = null;
        try {
            // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray
            // returns null for bytes that are not an image. Both cases end with a null bitmap.
            byte[] decodedBytes = Base64.decode(base64String, Base64.NO_WRAP);
            bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0,
                    decodedBytes.length);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }
        // Covers both a decode exception and bytes that are not an image.
        if (bitmap == null) {
            callback.fail();
            return;
        }

        Activity activity = context.getContainer().getHostActivity();
        String fileId = BitmapSaver.save(activity, bitmap);

        JSONObject result = new JSONObject();
        result.put("fileId", fileId);
        callback.success(result);
    }
}
