package app.ui.click;

import com.huawei.biometric.dialog.LocalAuthenticationDialog;

/**
 * Posted when the face check starts and dropped on error, success, cancel or dismiss: once it
 * runs, the dialog no longer counts as authenticating.
 */
public final class ResetStateRunnable implements Runnable {
    public final LocalAuthenticationDialog dialog;

    public ResetStateRunnable(LocalAuthenticationDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        dialog.authenticating = false;
    }
}
