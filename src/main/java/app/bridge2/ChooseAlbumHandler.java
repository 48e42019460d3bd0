/*
 * Lets a mini-app pick an image from the device album and returns it as a JPEG data URI. handle2
 * reads a size limit, asks GetPhotoHelper for a photo, and replies from the RequestCallback once a
 * Uri arrives. The bitmap is loaded through the activity's content resolver and compressed by
 * BitmapUtils under that limit. Any failure in loading, compressing or building the JSON goes to
 * BaseJsApi.sendError, the same route used for picker errors.
 */
package app.bridge2;

import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsCallback;
import logging.Logger;
import app.net.RequestCallback;
import app.photo.GetPhotoHelper;
import app.photo.PhotoOptions;
import app.util3.BitmapUtils;

import com.huawei.common.exception.BaseException;

import org.json.JSONObject;

@ApiPermissions(value = "chooseFromAlbum")
public final class ChooseAlbumHandler extends BaseJsApi {
    @Override
    public void handle2(JsCallback callback, ApiContext context, JSONObject data) throws Exception {
        // optLong gives 0 when size is missing, and that 0 reaches the compressor unchanged as the
        // limit.
        final long maxSize = data.optLong("size");
        Logger.log();
        // The cast requires a FragmentActivity host. The final local is captured by the callback
        // to reach the content resolver later.
        final FragmentActivity fragmentActivity = (FragmentActivity) context.getContainer().getHostActivity();
        PhotoOptions.PhotoOptionsBuilder photoOptionsBuilder = new PhotoOptions.PhotoOptionsBuilder();
        photoOptionsBuilder.enabled = false;
        GetPhotoHelper.requestPhoto(2, new PhotoOptions(photoOptionsBuilder), fragmentActivity, new RequestCallback() {
            @Override
            public final void onSuccess(Object uri) {
                Uri imageUri = (Uri) uri;
                JsCallback jsCallback = callback;
                try {
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(fragmentActivity.getContentResolver(), imageUri);
                    JSONObject result = new JSONObject();
                    // The data URI prefix lets the page use the value directly as an image source.
                    // The base64 body is the bitmap compressed under maxSize.
                    result.put("data", "data:image/jpg;base64," + BitmapUtils.compressToBase64WithLimit(maxSize, bitmap));
                    result.toString();
                    Logger.log();
                    jsCallback.success(result);
                } catch (Exception e) {
                    ChooseAlbumHandler.this.getClass();
                    BaseJsApi.sendError(e, jsCallback);
                }
            }

            @Override
            public final void onError(BaseException baseException) {
                ChooseAlbumHandler.this.getClass();
                // Picker errors are reported to the page in the same form as local exceptions.
                BaseJsApi.sendError(baseException, callback);
            }

            @Override
            public final void onComplete() {
            }

            @Override
            public final void onLoading(Object data) {
            }
        });
    }
}
