/*
 * Reports a dialog's dismissal to ActivityUtil for the activity captured at construction, unlike
 * ActivityDismissListener, which fetches it on dismiss.
 */
package app.auth.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import app.device2.ActivityUtil;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;

    public DismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityUtil.onDialogDismissed(this.activity);
    }
}
