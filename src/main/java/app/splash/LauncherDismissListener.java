/*
 * Dialog button listener that finishes its LauncherActivity on any click; the dialog and the
 * button index passed to onClick are ignored.
 */
package app.splash;

import android.content.DialogInterface;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class LauncherDismissListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;

    public LauncherDismissListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.finish();
    }
}
