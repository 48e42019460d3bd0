/*
 * Continues a chooseVideo album request once the scope check started in ChooseVideoApi reports
 * back. On success, it opens the video picker right away if the legacy storage permissions are
 * already held. Otherwise it asks the host to request them, and AlbumPermissionCallback resumes
 * with the result. Failure and cancel end the call with different messages through the shared
 * ChooseVideoApi.jsCallback, which handle must already have set.
 */
package app.chooseVideo

import android.app.Activity
import app.device2.PermissionUtil
import app.device2.VideoPicker
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import org.json.JSONObject

internal class AlbumAuthCallback(
    private val activity: Activity,
    private val context: ApiContext
) : CancellableCallback<JSONObject> {
    override fun onSuccess(param: JSONObject?) {
        val legacyStoragePermissions = PermissionUtil.getLegacyStoragePermissions()
        if (PermissionUtil.hasPermissions(
                activity,
                legacyStoragePermissions
            )
        ) {
            VideoPicker.chooseVideo(activity)
        } else {
            context.getCallback().hostInterface.requestPermission(
                activity,
                PermissionUtil.getLegacyStoragePermissions(),
                AlbumPermissionCallback(activity, context)
            )
        }
    }

    override fun onFail(param: JSONObject?) {
        ChooseVideoApi.jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, album permission auth failed."))
    }
    override fun onCancel(param: JSONObject?) {
        CallbackUtils.failWithMessage(ChooseVideoApi, ChooseVideoApi.jsCallback, "unauthorized, user cancel authorize")
    }
}
