/*
 * Finishes the activity held by the given CaptureManager when the dialog it is set on is
 * cancelled. The activity is read at cancel time, not at construction.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import android.content.DialogInterface;

public final class FinishOnCancelListener implements DialogInterface.OnCancelListener {
    public final CaptureManager manager;

    public FinishOnCancelListener(CaptureManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        manager.activity.finish();
    }
}
