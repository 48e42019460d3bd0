/*
 * On dialog dismissal, fetches the activity from the permission manager at that moment and reports
 * the dismissal for it to ActivityUtil.
 */
package app.auth.dialog;

import android.content.DialogInterface;

import app.device2.ActivityUtil;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final MaPermissionManager handler;

    public ActivityDismissListener(MaPermissionManager maHandler) {
        this.handler = maHandler;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        ActivityUtil.onDialogDismissed(this.handler.getActivity());
    }
}
