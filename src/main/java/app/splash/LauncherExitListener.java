/*
 * Closes the launcher screen from a dialog button: onClick finishes the held LauncherActivity
 * whatever button index arrives, without touching the dialog itself.
 */
package app.splash;

import android.content.DialogInterface;

import com.huawei.module_basic_ui.splash.LauncherActivity;

public final class LauncherExitListener implements DialogInterface.OnClickListener {

    public final LauncherActivity activity;

    public LauncherExitListener(LauncherActivity launcherActivity) {
        this.activity = launcherActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        LauncherActivity launcherActivity = this.activity;
        launcherActivity.finish();
    }
}
