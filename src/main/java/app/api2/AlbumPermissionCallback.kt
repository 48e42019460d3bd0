/*
 * Handles the host's answer to an album authorization prompt for chooseImage. Fail and cancel both
 * report an error through ChooseImageApi's shared jsCallback. Success checks the legacy storage
 * permissions and either opens the picker at once or asks the host for them, passing the next
 * answer to ChooseImageAlbumPermissionCallback.
 */
package app.api2

import android.app.Activity
import app.device2.ImagePicker
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import org.json.JSONObject

class AlbumPermissionCallback(val activity: Activity, val requestCode: Int, val context: ApiContext)
    : CancellableCallback<JSONObject> {
    override fun onFail(response: JSONObject?) {
        response as JSONObject
        val failResp = JSONObject()
        failResp.put("errMsg", "chooseImage: fail, album permission auth failed.")
        ChooseImageApi.jsCallback.fail(failResp)
    }

    override fun onCancel(response: JSONObject?) {
        CallbackUtils.failWithMessage(ChooseImageApi, ChooseImageApi.jsCallback, "unauthorized, user cancel authorize")
    }

    override fun onSuccess(response: JSONObject?) {
        response as JSONObject
        val permissions = PermissionUtil.getLegacyStoragePermissions()
        // When storage access is already granted, the picker opens directly with this callback's
        // requestCode. Otherwise the system permission request goes through the host interface.
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            ImagePicker.chooseImages(activity, true, requestCode, ChooseImageApi.AlbumChooseCallback)
        } else {
            context.getCallback().hostInterface.requestPermission(
                activity,
                PermissionUtil.getLegacyStoragePermissions(),
                ChooseImageAlbumPermissionCallback(activity, context)
            )
        }
    }
}
