/*
 * Handles the result of an upgrade dialog choice, logging when the choice is declined.
 */
package ui.callback;

import com.blankj.utilcode.util.LogUtils;
import com.huawei.kbz.dialog.upgrade_dialog.UpgradeAppDialog;

public final class UpgradeDialogCallback implements app.permission.DialogListener {
    public final Object target;

    public UpgradeDialogCallback(Object target) {
        this.target = target;
    }

    @Override
    public void onResult(boolean choice) {
        UpgradeAppDialog upgradeAppDialog = (UpgradeAppDialog) this.target;
        // Throws NullPointerException here if target is null, before choice is looked at.
        upgradeAppDialog.getClass();
        if (!choice) {
            LogUtils.e();
        }
    }
}
