/*
 * Handles the allow button of the WebView permission dialog. It records each requested resource as
 * allowed in the chrome client's grantedResources and then grants the request. When the app lacks
 * camera permission, it instead asks the host for it and leaves the grant or deny to
 * PermissionResultCallback.
 */
package app.devtools.session

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.webkit.PermissionRequest
import app.device2.PermissionUtil
import app.instance.InstanceHolder

class PermissionAllowListener(
    private val request: PermissionRequest, private val activity: Activity,
    private val dialog: Dialog?, private val chromeClient: WebPermissionChromeClient
) :
    View.OnClickListener {

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    override fun onClick(v: View?) {
        val grantList = request.getResources()
        for (permission in grantList) {
            // Keys are the origin and the resource joined by "|", matching the lookup in
            // onPermissionRequest, so later requests for the same origin and resources are granted
            // without a dialog.
            chromeClient.grantedResources.put(request.origin.toString() + "|" + permission, true)
        }
        var isGranted = true
        val permissions1 = PermissionUtil.getCameraPermissions()
        if (!PermissionUtil.hasPermissions(activity, permissions1)) {
            val instance = InstanceHolder.currentInstance
            val permissions = PermissionUtil.getCameraPermissions()
            instance.hostInterface.requestPermission(
                activity, permissions, PermissionResultCallback(
                    activity, request
                )
            )
            isGranted = false
        }
        if (isGranted) {
            request.grant(request.getResources())
        }
        dialog?.dismiss()
    }
}
