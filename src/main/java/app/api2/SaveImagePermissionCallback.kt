/*
 * Receives the result of a storage permission request for saving an image. If
 * PermissionUtil.verifyPermissionResults accepts the results, the save goes ahead through
 * SaveImageToAlbumHandler.saveImageToAlbum with the original params. Otherwise it logs and fails
 * the JS callback.
 */
package app.api2

import android.app.Activity
import android.util.Log
import com.huawei.astp.garsarex.R
import app.device2.PermissionUtil
import app.host.ApiContext
import app.host.JsCallback
import app.host.PermissionResultCallback
import org.json.JSONObject

internal class SaveImagePermissionCallback(
    private val activity: Activity,
    private val context: ApiContext,
    private val params: JSONObject,
    private val callback: JsCallback
) : PermissionResultCallback {

    override fun onResult(permissions: Array<String?>, grantedResults: IntArray) {
        // The localized storagePermission string is passed along with the raw permission arrays.
        if (PermissionUtil.verifyPermissionResults(
                activity,
                permissions,
                grantedResults,
                activity.getString(R.string.storagePermission)
            )
        ) {
            SaveImageToAlbumHandler.saveImageToAlbum(callback, context, params)
        } else {
            Log.e("SaveImageToPhotosAlbum", "getAlbumPermission fail")
            // The errMsg joins two localized strings after a fixed prefix:
            // "saveImageToPhotosAlbum: <executeFailed>, <albumPermissionDenied>".
            val failResp = JSONObject()
                .put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed)
                            + ", " + activity.getString(R.string.albumPermissionDenied)
                )
            callback.fail(failResp)
        }
    }
}
