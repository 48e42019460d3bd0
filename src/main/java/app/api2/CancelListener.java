/*
 * Cancel listener for a dialog closed without a button, such as by back press, that fails the
 * stored JS callback with the user-cancel message and code 203001, the same as
 * CancelClickListener.
 */
package app.api2;

import android.content.DialogInterface;

import app.host.CallbackUtils;
import app.host.JsCallback;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final JsCallback callback;

    public CancelListener(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        JsCallback cb = this.callback;
        NavigateToMiniProgramApi api = NavigateToMiniProgramApi.INSTANCE;
        CallbackUtils.failWithCode(api, cb, "because the user cancels.", 203001);
    }
}
