package app.dialogs

import android.app.Activity
import android.content.DialogInterface
import app.navigation.AppNavigationUtils

/**
 * The positive button of the permission dialog (PermissionUtil.showAuthorizationDialog): kind 1
 * opens this app's settings page, where the user grants the permission that was denied.
 */
class AuthorizeClickListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (kind == 1) {
            AppNavigationUtils.openAppSettings(activity)
        }
    }
}
