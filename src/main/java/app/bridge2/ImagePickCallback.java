/*
 * Receives the image picker's result and passes it on. A picked Uri is queued as a Base64ImageTask
 * on the ThreadUtils single-thread executor. A picker error goes straight back to the JS caller
 * through BaseJsApi.sendError. The loading and completion hooks do nothing.
 */
package app.bridge2;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.host.JsCallback;
import logging.Logger;
import app.net.RequestCallback;

import com.blankj.utilcode.util.ThreadUtils;
import com.huawei.common.exception.BaseException;

public final class ImagePickCallback implements RequestCallback<Uri> {
    public final SelectImageHandler handler;
    public final FragmentActivity activity;
    public final JsCallback callback;

    public ImagePickCallback(SelectImageHandler handler, FragmentActivity activity, JsCallback callback) {
        this.handler = handler;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onLoading(Uri uri) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSuccess(Uri uri) {
        handler.getClass();
        Logger.log();
        // executeBySingle runs tasks one after another on one background thread, so decoding and
        // compression stay off the thread that delivered the Uri.
        ThreadUtils.executeBySingle(new Base64ImageTask(handler, activity, uri, callback));
    }

    @Override
    public void onError(@NonNull BaseException e) {
        e.getMessage();
        Logger.log();
        handler.getClass();
        BaseJsApi.sendError(e, callback);
    }
}
