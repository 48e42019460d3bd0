/*
 * Dialog button listener that reports a location setting failure to its handler whatever button
 * was pressed.
 */
package app.location2;

import android.content.DialogInterface;

public final class CloseLocationDialogListener implements DialogInterface.OnClickListener {
    public final LocationCall failureHandler;

    public CloseLocationDialogListener(LocationCall h) {
        this.failureHandler = h;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        failureHandler.reportSettingFailure();
    }
}
