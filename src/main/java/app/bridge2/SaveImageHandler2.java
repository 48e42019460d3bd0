/*
 * Answers hisSaveImage by queueing SaveImageTask on the IO pool with the raw argument object. The
 * reply comes from the task when it finishes, not from this method.
 */
package app.bridge2;

import androidx.annotation.NonNull;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import com.blankj.utilcode.util.ThreadUtils;

@ApiPermissions("hisSaveImage")
public final class SaveImageHandler2 implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback callback, @NonNull ApiContext apiContext, @NonNull JSONObject object) throws Exception {
        ThreadUtils.executeByIo(new SaveImageTask(object, callback));
    }
}
