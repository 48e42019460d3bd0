/*
 * Handles the host's answer to a camera authorization prompt for chooseImage. Fail and cancel
 * report an error through ChooseImageApi's shared jsCallback. Success launches the camera if the
 * CAMERA runtime permission is already held; otherwise it asks the host to request it and lets
 * ChooseImageCameraPermissionCallback handle the outcome.
 */
package app.api2

import android.app.Activity
import app.device2.ImagePicker
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import org.json.JSONObject

class CameraPermissionCallback2(val activity: Activity, val context: ApiContext) : CancellableCallback<JSONObject> {
    override fun onFail(response: JSONObject?) {
        response as JSONObject
        val failResp = JSONObject()
        failResp.put("errMsg", "chooseImage: fail, camera permission auth failed.")
        ChooseImageApi.jsCallback.fail(failResp)
    }

    override fun onCancel(response: JSONObject?) {
        CallbackUtils.failWithMessage(ChooseImageApi, ChooseImageApi.jsCallback, "unauthorized, user cancel authorize")
    }

    override fun onSuccess(response: JSONObject?) {
        response as JSONObject
        val permissions = arrayOf("android.permission.CAMERA")
        // Only the single CAMERA permission is checked here, whereas the album path checks the
        // storage permissions.
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            ImagePicker.launchCamera(activity)
        } else {
            context.getCallback().hostInterface.requestPermission(activity, arrayOf("android.permission.CAMERA"),
            ChooseImageCameraPermissionCallback(activity, context))
        }
    }
}
