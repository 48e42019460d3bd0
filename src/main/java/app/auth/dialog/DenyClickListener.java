/*
 * Handles the deny button of a scope authorization dialog: records DENY for the scope, reports
 * failure to the callback, then closes the dialog.
 */
package app.auth.dialog;

import android.app.Dialog;
import android.view.View;

import app.host.CancellableCallback;

import com.huawei.astp.garsarex.sdk.AuthResult;

import org.json.JSONException;
import org.json.JSONObject;

public final class DenyClickListener implements View.OnClickListener {
    public final CancellableCallback callback;
    public final Dialog dialog;
    public final MaPermissionManager handler;
    public final String scopeId;

    public DenyClickListener(MaPermissionManager maHandler, String str, CancellableCallback cancellableCallback, Dialog dialog2) {
        this.handler = maHandler;
        this.scopeId = str;
        this.callback = cancellableCallback;
        this.dialog = dialog2;
    }

    @Override
    public final void onClick(View view) {
        try {
            this.handler.updateScopeResult(this.scopeId, AuthResult.DENY);
            // Unlike the allow path, this goes to onFail and adds an isFirst flag set to true next
            // to authResult deny.
            this.callback.onFail(new JSONObject().put("authResult", "deny").put("isFirst", true));
            this.dialog.dismiss();
        } catch (JSONException e) {
            // Throwing the returned value only satisfies the compiler; rethrow itself throws the
            // original JSONException.
            throw rethrow(e);
        }
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
