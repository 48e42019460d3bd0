/*
 * Disables the popup's back-press callback when the popup closes, so that callback no longer takes
 * back presses.
 */
package finance.ui;

import android.widget.PopupWindow;

public final class DismissResetListener implements PopupWindow.OnDismissListener {
    public final BackPressCallback callback;

    public DismissResetListener(BackPressCallback callback) {
        this.callback = callback;
    }

    public final void onDismiss() {
        this.callback.setEnabled(false);
    }
}
