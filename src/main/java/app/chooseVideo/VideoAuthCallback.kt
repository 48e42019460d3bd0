/*
 * Continues a chooseVideo camera request after the scope.video check. On success, it starts
 * recording at once if the camera permissions are already held. Otherwise it asks the host to
 * request them, and VideoPermissionCallback resumes with the result. Failure and cancel end the
 * call through ChooseVideoApi.jsCallback, so handle must already have set it.
 */
package app.chooseVideo

import android.app.Activity
import app.device2.PermissionUtil
import app.device2.VideoPicker
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import org.json.JSONObject

internal class VideoAuthCallback(
    private val activity: Activity,
    private val context: ApiContext
) : CancellableCallback<JSONObject> {
    override fun onSuccess(param: JSONObject?) {
        val cameraPermissions = PermissionUtil.getCameraPermissions()
        if (PermissionUtil.hasPermissions(activity, cameraPermissions)) {
            VideoPicker.recordVideo(activity)
        } else {
            context.getCallback().hostInterface.requestPermission(
                activity,
                PermissionUtil.getCameraPermissions(),
                VideoPermissionCallback(activity, context)
            )
        }
    }

    override fun onFail(param: JSONObject?) {
        ChooseVideoApi.jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, video permission auth failed."))
    }
    override fun onCancel(param: JSONObject?) {
        CallbackUtils.failWithMessage(ChooseVideoApi, ChooseVideoApi.jsCallback, "unauthorized, user cancel authorize")
    }
}
