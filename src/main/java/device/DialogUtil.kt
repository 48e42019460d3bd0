package device

import android.app.Activity
import android.app.AlertDialog

/**
 * Message dialogs of the mini-program container.
 */
object DialogUtil {
    /**
     * Shows content with one button, which closes the dialog and runs onPositive.
     */
    fun show(activity: Activity, content: String, positiveBtn: String, onPositive: () -> Unit) {
        AlertDialog.Builder(activity)
            .setMessage(content)
            .setPositiveButton(positiveBtn) { dialog, _ ->
                dialog.dismiss()
                onPositive()
            }
            .show()
    }
}
