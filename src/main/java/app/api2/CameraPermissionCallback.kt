/*
 * Handles the result of the camera permission request made by ScanCodeHandler.ScanAuthCallback.
 * When PermissionUtil accepts the results, the scanner is launched on the callback's activity.
 * Otherwise the pending scan fails with the localized denial message.
 */
package app.api2

import android.util.Log
import app.device2.PermissionUtil
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R

class CameraPermissionCallback(private val authCallback: ScanCodeHandler.ScanAuthCallback) :
    PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val activity = authCallback.activity
        val reqTag = activity.getString(R.string.cameraPermission)
        val verifyResult = PermissionUtil.verifyPermissionResults(
            activity, permissions, grantResults, reqTag
        )
        if (verifyResult) {
            ScanCodeHandler.launchScanner(authCallback.activity)
        } else {
            Log.e("[API:scanCode]", "getCameraPermission fail")
            // The message comes from the stored pendingContext, so ScanCodeHandler.handle must
            // have run first or the lateinit read throws.
            val errorMsg = ScanCodeHandler.pendingContext.container.hostActivity
                .getString(R.string.scanCodePermissionDenied)
            ScanCodeHandler.onScanFail("fail: $errorMsg")
        }
    }
}
