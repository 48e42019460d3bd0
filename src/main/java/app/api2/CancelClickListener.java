/*
 * Dialog button handler that reports a user cancel to JavaScript: every click, whatever the button
 * index, fails the stored callback through CallbackUtils with code 203001, on behalf of
 * NavigateToMiniProgramApi.
 */
package app.api2;

import android.content.DialogInterface;

import app.host.CallbackUtils;
import app.host.JsCallback;

public final class CancelClickListener implements DialogInterface.OnClickListener {
    public final JsCallback callback;

    public CancelClickListener(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JsCallback cb = this.callback;
        NavigateToMiniProgramApi api = NavigateToMiniProgramApi.INSTANCE;
        CallbackUtils.failWithCode(api, cb, "because the user cancels.", 203001);
    }
}
