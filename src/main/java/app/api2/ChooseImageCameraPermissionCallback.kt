package app.api2

import android.app.Activity
import app.device2.ImagePicker
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

/**
 * Handles the camera permission prompt. On grant it launches the camera; on denial it fails
 * ChooseImageApi.jsCallback.
 */
class ChooseImageCameraPermissionCallback(
    private val activity: Activity,
    private val context: ApiContext
) :
    PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val permissionGranted = PermissionUtil.verifyPermissionResults(
            activity,
            permissions,
            grantResults,
            activity.getString(R.string.cameraPermission)
        )
        if (permissionGranted) {
            ImagePicker.launchCamera(activity)
        } else {
            val cameraPermissionDenied =
                context.getContainer().hostActivity.getString(R.string.cameraPermissionDenied)
            val failResp = JSONObject()
            failResp.put("errMsg", "chooseImage: fail, $cameraPermissionDenied")
            // Uses the callback held on ChooseImageApi, so it must be set before the
            // permission request.
            ChooseImageApi.jsCallback.fail(failResp)
        }
    }
}
