/*
 * Dialog button listener that tells the location handler the setting step failed.
 */
package app.location2;

import android.content.DialogInterface;

public final class CancelLocationListener implements DialogInterface.OnClickListener {
    public final LocationCall failureHandler;

    public CancelLocationListener(LocationCall h) {
        this.failureHandler = h;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and the button index are ignored.
        failureHandler.reportSettingFailure();
    }
}
