/*
 * Camera autofocus callback that posts a runnable built from its ScanController onto that
 * controller's handler, whether or not focusing succeeded.
 */
package scanner;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final ScanController owner;

    public AutoFocusListener(ScanController owner) {
        this.owner = owner;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        this.owner.handler.post(new com.google.android.material.datepicker.d_2(this.owner, 1));
    }
}
