/*
 * Opens a share panel for the mini app through ShareDialogHelper. The request parameters, with
 * message_type set to "1001", are given to the helper along with the host activity, and the
 * activity's fragment manager is then attached to the helper. The helper's messageType picks the
 * dialog: "1001" and "1007" open the share dialog, and anything else opens the menu dialog. No
 * result is sent to the callback.
 */
package app.bridge2;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import app.host.ApiContext;
import app.host.ApiPermissions;
import app.host.CallbackUtils;
import app.host.JsApiHandler;
import app.host.JsCallback;
import app.callback5.NativeApiContext;
import app.share.ShareDialogHelper;

import org.json.JSONObject;

@ApiPermissions("openSharePanel")
public final class SharePanelHandler implements JsApiHandler {
    @Override
    public final void handle(@NonNull JsCallback jsCallback, @NonNull ApiContext apiContext,
                             @NonNull JSONObject jsonObject) throws Exception {
        try {
            // Writes into the caller's parameter object, replacing any message_type the mini app
            // sent.
            jsonObject.put("message_type", "1001");
            // The host activity must be a FragmentActivity; otherwise the cast throws and the
            // exception leaves handle.
            FragmentActivity fragmentActivity = (FragmentActivity) apiContext.getContainer().getHostActivity();
            ShareDialogHelper shareDialogHelper = new ShareDialogHelper(fragmentActivity, jsonObject);
            // Assigned before any of the show calls below.
            shareDialogHelper.fragmentManager = fragmentActivity.getSupportFragmentManager();
            String str = shareDialogHelper.messageType;
            // A switch on a String throws NullPointerException when messageType is null.
            switch (str) {
                case "1001":
                case "1007":
                    shareDialogHelper.showShareDialog();
                    return;
                // "1006" and the default branch do the same thing.
                case "1006":
                    shareDialogHelper.showMenuDialog();
                    return;
                default:
                    shareDialogHelper.showMenuDialog();
                    return;
            }
        } catch (Exception e) {
            // Failures to show the share panel are passed on to the caller.
            throw e;
        }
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
