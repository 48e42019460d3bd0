/*
 * When the popup window is dismissed, sets the receive code activity's window alpha back to 1.0,
 * so the window is fully opaque again.
 */
package receivecode;

import app.util3.WindowUtils;

import android.widget.PopupWindow;

import com.huawei.qrcode.receive.ReceiveCodeActivity;

public final class ReceiveCodeDismissListener implements PopupWindow.OnDismissListener {
    private final ReceiveCodeActivity activity;

    public ReceiveCodeDismissListener(ReceiveCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        WindowUtils.setWindowAlpha(activity, 1.0F);
    }
}
