/*
 * Decodes a base64 image sent by the mini app and saves it through BitmapSaver, reporting the
 * outcome in a "result" field. Every path, including empty input and undecodable data, answers
 * through success rather than fail, with "result" set to the string "true" or "false". When a save
 * is attempted, the returned path is also sent back as "fileId".
 */
package app.bridge2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.NonNull;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;

import logging.Logger;

import app.image.BitmapSaver;

import org.json.JSONObject;

@ApiPermissions("saveImage")
public final class SaveImageHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext context,
                             @NonNull JSONObject params) throws Exception {
        String base64 = params.optString("content");
        JSONObject result = new JSONObject();
        Bitmap bitmap = null;
        if (TextUtils.isEmpty(base64)) {
            result.put("result", "false");
            callback.success(result);
            return;
        }

        try {
            // Invalid base64 throws IllegalArgumentException, which is caught below and leaves
            // bitmap null. Text that still carries a data URL prefix such as
            // "data:image/png;base64," ends here too.
            byte[] imgBytes = Base64.decode(base64, Base64.NO_WRAP);
            // decodeByteArray returns null for bytes in no supported image format, and the null
            // check below catches that case as well.
            bitmap = BitmapFactory.decodeByteArray(imgBytes, 0, imgBytes.length);
        } catch (Exception e) {
            e.getMessage();
            Logger.log();
        }

        if (bitmap == null) {
            result.put("result", "false");
            callback.success(result);
            return;
        }

        // The save uses the host activity; an empty or null path counts as a failed save.
        String savePath = BitmapSaver.save(context.getContainer().getHostActivity(), bitmap);
        if (TextUtils.isEmpty(savePath)) {
            result.put("result", "false");
        } else {
            result.put("result", "true");
        }
        // fileId is set in both cases. If savePath is null, org.json's put removes the key, so the
        // field is absent.
        result.put("fileId", savePath);
        callback.success(result);
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject params,
                                 JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback);
    }

    @Override
    public final void handleDirect(JSONObject params, JsCallback callback) {
        CallbackUtils.succeed(this, callback, params);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }
}
