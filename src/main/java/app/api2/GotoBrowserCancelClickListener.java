/*
 * Dialog button handler that fails the stored JS callback with "gotoBrowser fail, because the user
 * cancels." on any click, without checking which button was pressed.
 */
package app.api2;

import android.content.DialogInterface;

import app.json.JsonBuilder;

import app.host.JsCallback;

import org.json.JSONObject;

public final class GotoBrowserCancelClickListener implements DialogInterface.OnClickListener {
    public final JsCallback callback;

    public GotoBrowserCancelClickListener(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        JSONObject result = JsonBuilder.create("errMsg", "gotoBrowser fail, because the user cancels.");
        this.callback.fail(result);
    }
}
