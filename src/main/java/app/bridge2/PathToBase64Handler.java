/*
 * Loads an image from a URI given by the mini app and returns it as a JPEG data URL. The size
 * limit is applied by BitmapUtils.compressToBase64WithLimit, and errors are reported through
 * BaseJsApi's helpers.
 */
package app.bridge2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import app.util3.BitmapUtils;

import logging.Logger;

import org.json.JSONObject;

@ApiPermissions({
        "pathToBase64"
})
public final class PathToBase64Handler extends BaseJsApi {
    @Override
    public final void handle2(JsCallback callback, ApiContext context,
                              JSONObject params) throws Exception {
        String path = params.optString("path");
        // optLong gives 0 when "size" is missing, and that 0 is passed on unchanged as the limit.
        long size = params.optLong("size");
        Logger.log();
        Logger.log();
        if (TextUtils.isEmpty(path)) {
            BaseJsApi.sendErrorMessage("path is null", callback);
            return;
        }
        try {
            Uri uri = Uri.parse(path);
            // Reads through the host activity's ContentResolver; an unreadable URI throws and goes
            // to sendError.
            Bitmap sourceBitmap = MediaStore.Images.Media.getBitmap(context.getContainer().getHostActivity().getContentResolver(), uri);
            JSONObject jsonObject = new JSONObject();
            // The fixed prefix turns the base64 text into a data URL.
            jsonObject.put("data", "data:image/jpg;base64," + BitmapUtils.compressToBase64WithLimit(size, sourceBitmap));
            jsonObject.toString();
            Logger.log();
            callback.success(jsonObject);
        } catch (Exception e) {
            BaseJsApi.sendError(e, callback);
        }
    }
}
