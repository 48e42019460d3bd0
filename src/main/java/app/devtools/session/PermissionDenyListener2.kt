package app.devtools.session

import android.app.Dialog
import android.view.View
import android.webkit.PermissionRequest

/**
 * Click handler for the Deny button. It stores false for each origin|resource key, so later
 * requests naming any of them are denied without a dialog.
 */
class PermissionDenyListener2(
    private val request: PermissionRequest,
    private val dialog: Dialog?,
    private val chromeClient: WebPermissionChromeClient
) : View.OnClickListener {
    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View) {
        val denyList = request.getResources()
        for (permission in denyList) {
            chromeClient.grantedResources.put(request.origin.toString() + "|" + permission, false)
        }
        request.deny()
        dialog?.dismiss()
    }
}
