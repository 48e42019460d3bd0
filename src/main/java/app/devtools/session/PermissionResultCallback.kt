/*
 * Finishes a WebView permission request once the host's runtime permission prompt returns.
 * PermissionUtil.verifyPermissionResults, given the video permission string, decides whether to
 * grant every requested resource or deny the whole request.
 */
package app.devtools.session

import android.app.Activity
import android.webkit.PermissionRequest
import app.device2.PermissionUtil
import com.huawei.astp.garsarex.R

class PermissionResultCallback(private val activity: Activity, private val request: PermissionRequest) :
    app.host.PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val isGranted = PermissionUtil.verifyPermissionResults(
            activity, permissions, grantResults, activity.getString(
                R.string.videoPermission
            )
        )
        if (isGranted) {
            request.grant(request.getResources())
        } else {
            request.deny()
        }
    }
}
