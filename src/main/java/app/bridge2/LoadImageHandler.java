/*
 * Loads an image through Glide for a bridge call and returns it as the string produced by
 * BitmapUtils.toDataUri. handle reads docId and type and builds a Base64Mode model from them. The
 * decoded bitmap goes to ImageLoadTarget, which answers the callback for both success and failure.
 * Every reply carries base64Content, docId and type, so the caller can match replies to requests.
 */
package app.bridge2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.callback5.NativeApiContext;
import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.util3.BitmapUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.Glide;
import com.huawei.image.glide.Base64Mode;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

@ApiPermissions("loadImage")
public final class LoadImageHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext context, @NonNull JSONObject parameters) throws Exception {
        Context hostActivity;
        // When parameters is null or the container has no host activity, nothing is loaded and the
        // callback is never answered.
        if (parameters != null && (hostActivity = context.getContainer().getHostActivity()) != null) {
            String docId = parameters.optString("docId");
            String type = parameters.optString("type");
            // Using the application context ties the request to the app rather than to the
            // activity's lifecycle. DiskCacheStrategy.RESOURCE keeps only the decoded result in
            // the disk cache. optString yields an empty string for a missing docId or type.
            Glide.with(hostActivity.getApplicationContext()).asBitmap()
                    .load(new Base64Mode(docId, type))
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(new ImageLoadTarget(docId, callback, type));
        }
    }

    @Override
    public final void handleWith(NativeApiContext nativeApiContext, JSONObject parameters, JsCallback callback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, parameters, callback);
    }

    @Override
    public final void handleDirect(JSONObject parameters, JsCallback callback) {
        CallbackUtils.succeed(this, callback, parameters);
    }

    @Override
    public final String[] getApiNames() {
        return CallbackUtils.getPermissions(this);
    }

    /**
     * Glide target that carries the request's docId, type and callback, so either reply can echo
     * them back.
     */
    public static final class ImageLoadTarget extends SimpleTarget {
        public final String docId;
        public final JsCallback callback;
        public final String type;

        public ImageLoadTarget(String docId, JsCallback callback, String type) {
            this.docId = docId;
            this.type = type;
            this.callback = callback;
        }

        /**
         * Nothing needs releasing here, because the bitmap is converted and dropped inside
         * onResourceReady.
         */
        @Override
        public final void onLoadCleared(@Nullable Drawable drawable) {
        }

        /**
         * Failure is still reported through callback.success, with base64Content set to an empty
         * string. The caller tells failure apart only by that empty field.
         */
        @Override
        public final void onLoadFailed(@Nullable Drawable drawable) {
            super.onLoadFailed(drawable);
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put("base64Content", "");
                jSONObject.put("docId", docId);
                jSONObject.put("type", type);
                callback.success(jSONObject);
            } catch (JSONException e) {
                e.getMessage();
                Logger.log();
            }
        }

        /**
         * The cast holds because the request was made with asBitmap. If conversion or JSON
         * building throws, the error is only logged and the callback gets no reply.
         */
        @Override
        public final void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
            Bitmap bitmap = (Bitmap) resource;
            try {
                String dataUri = BitmapUtils.toDataUri(bitmap);
                new HashMap<>();
                JSONObject jSONObject = new JSONObject();
                jSONObject.put("base64Content", dataUri);
                jSONObject.put("docId", docId);
                jSONObject.put("type", type);
                callback.success(jSONObject);
            } catch (Exception e) {
                e.getMessage();
                Logger.log();
            }
        }
    }
}
