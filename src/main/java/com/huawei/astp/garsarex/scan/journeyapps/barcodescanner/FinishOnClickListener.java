/*
 * Finishes the CaptureManager's activity on any dialog button click. The button index is ignored,
 * so positive, negative and neutral buttons all close it.
 */
package com.huawei.astp.garsarex.scan.journeyapps.barcodescanner;

import android.content.DialogInterface;

public final class FinishOnClickListener implements DialogInterface.OnClickListener {
    public final CaptureManager manager;

    public FinishOnClickListener(CaptureManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        manager.activity.finish();
    }
}
