package app.device2

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager

/**
 * Dialogs the mini-app engine shows on its container activity.
 */
object ActivityUtil {

    /** A message with one button that the user has to press; the dialog cannot be cancelled. */
    @JvmStatic
    fun showConfirmDialog(activity: Activity, message: String, buttonText: String, listener: DialogInterface.OnClickListener) {
        if (activity.isFinishing || activity.isDestroyed) return
        AlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(false)
            .setPositiveButton(buttonText, listener)
            .show()
    }

    /** Once a dialog over [activity] closes, the soft keyboard it may have left open is hidden. */
    @JvmStatic
    fun onDialogDismissed(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager? ?: return
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }
}
