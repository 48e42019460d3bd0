package app.api2

import android.app.Activity
import app.device2.ImagePicker
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.PermissionResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

/**
 * Handles the storage permission prompt. On grant it opens the album for one pick; on denial it
 * fails ChooseImageApi.jsCallback.
 */
class ChooseImageAlbumPermissionCallback(
    private val activity: Activity?,
    private val context: ApiContext
) :
    PermissionResultCallback {
    override fun onResult(permissions: Array<String?>, grantResults: IntArray) {
        // The !! throws NullPointerException when this was built with a null activity.
        val safeActivity = activity!!
        val permissionGranted =
            PermissionUtil.verifyPermissionResults(activity, permissions, grantResults,
                safeActivity.getString(R.string.storagePermission)
            )
        if (permissionGranted) {
            val composeContext = safeActivity
            ImagePicker.chooseImages(
                composeContext, true, 1, ChooseImageApi.AlbumChooseCallback
            )
        } else {
            val albumPermissionDenied =
                context.getContainer().hostActivity.getString(R.string.albumPermissionDenied)
            val failResp = JSONObject()
            failResp.put("errMsg", "chooseImage: fail, $albumPermissionDenied")
            // Fails the callback held on ChooseImageApi, so it must be set before the
            // permission is requested.
            ChooseImageApi.jsCallback.fail(failResp)
        }
    }
}
