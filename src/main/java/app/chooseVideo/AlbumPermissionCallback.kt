/*
 * Receives the result of the storage permission request made by AlbumAuthCallback, then either
 * opens the video picker or fails the pending chooseVideo call through ChooseVideoApi.jsCallback.
 */
package app.chooseVideo

import android.app.Activity
import app.device2.PermissionUtil
import app.device2.VideoPicker
import app.host.ApiContext
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

internal class AlbumPermissionCallback(
    private val activity: Activity,
    private val context: ApiContext
) : PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        val message = activity.getString(R.string.storagePermission)
        val verifyResult =
            PermissionUtil.verifyPermissionResults(activity, permissions, grantResults, message)
        // Only a true verification opens the picker; a denial fails the call with 'chooseVideo:
        // fail, ' followed by the denial text from the host activity's resources.
        if (verifyResult) {
            VideoPicker.chooseVideo(activity)
        } else {
            val errorMessage =
                context.container.getHostActivity().getString(R.string.albumPermissionDenied)
            ChooseVideoApi.jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, $errorMessage"))
        }
    }
}
