/*
 * Dismiss listener that tells ActivityUtil a dialog has closed; the stored context must be an
 * Activity, because it is cast on every dismiss.
 */
package app.device2;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Context context;

    public ActivityDismissListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ActivityUtil.onDialogDismissed((Activity) this.context);
    }
}
