/*
 * Confirms the JavaScript dialog's JsResult when its button is clicked, which frees the page that
 * is waiting on the dialog; the button that was pressed is ignored.
 */
package app.devtools.session;

import android.content.DialogInterface;
import android.webkit.JsResult;

public final class JsResultConfirmListener implements DialogInterface.OnClickListener {
    public final JsResult jsResult;

    public JsResultConfirmListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        jsResult.confirm();
    }
}
