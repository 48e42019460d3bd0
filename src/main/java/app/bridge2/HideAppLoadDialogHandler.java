/*
 * Answers hideAppLoadDialog by dismissing the loading dialog that DialogManager tracks for the
 * host activity, then replying with an empty success. The host activity must be a
 * FragmentActivity, or the cast throws before anything is dismissed or answered.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.huawei.common.widget.dialog.DialogManager;

import java.util.Objects;

import org.json.JSONObject;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.JsApiHandler;
import app.host.JsCallback;
import logging.Logger;

@ApiPermissions("hideAppLoadDialog")
public final class HideAppLoadDialogHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull final JsCallback callback,
            @NonNull final ApiContext apiContext,
            @NonNull final JSONObject object) throws Exception {
        FragmentActivity activity = (FragmentActivity) apiContext.getContainer().getHostActivity();
        Objects.toString(activity);
        Logger.log();
        DialogManager.dismissLoading(activity);

        callback.success(new JSONObject());
    }
}
