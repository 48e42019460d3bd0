/*
 * Reads an image from a content Uri, compresses it to a base64 data URL on a background thread and
 * reports the outcome to the JS caller. ImagePickCallback submits it to the ThreadUtils
 * single-thread executor. The string returned by doInBackground reaches onSuccess, and a thrown
 * error reaches onFail. An empty string is the failure signal, and onSuccess turns it into an
 * error reply.
 */
package app.bridge2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.host.JsCallback;
import logging.Logger;
import app.util3.BitmapUtils;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public final class Base64ImageTask extends ThreadUtils.SimpleTask<String> {
    public final SelectImageHandler handler;
    public final FragmentActivity activity;
    public final Uri uri;
    public final JsCallback callback;

    public Base64ImageTask(SelectImageHandler handler, FragmentActivity activity, Uri uri, JsCallback callback) {
        super();
        this.handler = handler;
        this.activity = activity;
        this.uri = uri;
        this.callback = callback;
    }

    @Override
    public String doInBackground() throws Throwable {
        // Starts empty, so an unopenable Uri leaves "" for onSuccess to report as an error rather
        // than throwing.
        String result = "";
        InputStream inputStream = null;
        try {
            inputStream = activity.getContentResolver().openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // Compression runs only after decoding. The 1024000L value is the limit handed to
            // compressToBase64WithLimit.
            result = BitmapUtils.compressToBase64WithLimit(1024000L, bitmap);
            // The data URL header is fixed as image/jpg, so the page can use the string directly
            // as an image source.
            result = "data:image/jpg;base64," + result;
        } catch (FileNotFoundException e) {
            e.getMessage();
            Logger.log();
        } finally {
            // Closing in finally releases the stream whether or not decoding worked. A close
            // failure is only logged and does not change the result.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.getMessage();
                    Logger.log();
                }
            }
        }
        return result;
    }

    @Override
    public void onSuccess(String result) {
        Logger.log();
        handler.getClass();
        // With no callback there is no one to answer, so the result is dropped.
        if (callback == null) {
            return;
        }
        // An empty result means the Uri could not be opened in doInBackground.
        if (TextUtils.isEmpty(result)) {
            Logger.log();
            BaseJsApi.sendError(new BaseException(""), callback);
        } else {
            JSONObject data = new JSONObject();
            // If building the JSON or calling callback.success throws, the exception is logged and
            // the method ends.
            try {
                data.put("base64String", result);
                callback.success(data);
                Logger.log();
            } catch (Exception e) {
                e.toString();
                Logger.log();
            }
        }
    }

    @Override
    public void onFail(Throwable t) {
        t.getMessage();
        Logger.log();
        // Wraps the thrown error's message in a BaseException so that the shared sendError path
        // builds the JS error reply.
        BaseException exception = new BaseException(t.getMessage());
        handler.getClass();
        BaseJsApi.sendError(exception, callback);
    }
}
