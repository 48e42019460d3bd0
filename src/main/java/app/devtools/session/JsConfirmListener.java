/*
 * Confirms the held WebView JsResult when the dialog button it is attached to is clicked,
 * whichever button index is passed.
 */
package app.devtools.session;

import android.content.DialogInterface;

/**
 * 点击原生弹框的确认按钮
 */
public final class JsConfirmListener implements DialogInterface.OnClickListener {
    public final android.webkit.JsResult result;

    public JsConfirmListener(android.webkit.JsResult result) {
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm();
    }
}
