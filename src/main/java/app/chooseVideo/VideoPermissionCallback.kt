/*
 * Receives the result of the camera permission request made by VideoAuthCallback, then either
 * starts video recording or fails the pending chooseVideo call.
 */
package app.chooseVideo

import android.app.Activity
import app.device2.PermissionUtil
import app.device2.VideoPicker
import app.host.ApiContext
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

internal class VideoPermissionCallback(
    private val activity: Activity,
    private val context: ApiContext
) : PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val message = activity.getString(R.string.videoPermission)
        val verifyResult =
            PermissionUtil.verifyPermissionResults(activity, permissions, grantResults, message)
        // Only a true verification starts recording; a denial fails the call with 'chooseVideo:
        // fail, ' followed by the denial text from the host activity's resources.
        if (verifyResult) {
            VideoPicker.recordVideo(activity)
        } else {
            val errorMessage =
                context.container.getHostActivity().getString(R.string.videoPermissionDenied)
            ChooseVideoApi.jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, $errorMessage"))
        }
    }
}
