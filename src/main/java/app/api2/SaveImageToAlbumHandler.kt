/*
 * Saves a file from a mini app's storage into the device photo album for saveImageToPhotosAlbum.
 * handle only starts the scope.photosAlbums check. SaveAlbumAuthCallback then checks the legacy
 * storage permissions and either calls saveImageToAlbum at once or requests them, handing the
 * result to SaveImagePermissionCallback. saveImageToAlbum resolves the path against the top page
 * and inserts a MediaStore entry. It then writes the decoded bitmap as PNG or JPEG and reports
 * through the JsCallback.
 */
package app.api2

import app.host.CallbackUtils

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.device2.PermissionUtil
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import java.io.File
import org.json.JSONObject

@ApiPermissions(value = ["saveImageToPhotosAlbum"])
object SaveImageToAlbumHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        MiniAppManager.checkScope(
            context.container.hostActivity,
            SaveAlbumAuthCallback(callback, context, params),
            "scope.photosAlbums"
        )

    }

    /**
     * Carries the original JS callback, context and params across the asynchronous scope check, so
     * they reach either the save or the permission callback unchanged.
     */
    class SaveAlbumAuthCallback(
        private val callback: JsCallback,
        private val apiContext: ApiContext,
        private val parameter: JSONObject
    ) : CancellableCallback<JSONObject> {
        override fun onSuccess(data: JSONObject?) {
            val activity = apiContext.container.hostActivity
            val permissions = PermissionUtil.getLegacyStoragePermissions()
            val hasPermission =
                PermissionUtil.hasPermissions(activity, permissions)
            // With permissions already held the save runs inside this call. Otherwise the
            // request's outcome decides, through SaveImagePermissionCallback, whether it runs.
            if (hasPermission) {
                saveImageToAlbum(callback, apiContext, parameter)
            } else {
                val permissionCallback =
                    SaveImagePermissionCallback(activity, apiContext, parameter, callback)
                apiContext.callback.hostInterface.requestPermission(
                    activity,
                    permissions,
                    permissionCallback
                )
            }
        }

        override fun onFail(data: JSONObject?) {
            val apiFail = JSONObject().put("errMsg", "album permission auth failed.")
            callback.fail(apiFail)
        }

        /**
         * Cancel goes through CallbackUtils with the handler as source, while onFail builds its
         * errMsg directly without the API-name prefix.
         */
        override fun onCancel(data: JSONObject?) {
            CallbackUtils.failWithMessage(SaveImageToAlbumHandler,
                callback,
                "unauthorized, user cancel authorize"
            )
        }

    }

    fun saveImageToAlbum(
        callback: JsCallback,
        apiContext: ApiContext,
        parameter: JSONObject
    ) {
        val activity = apiContext.container.hostActivity
        // The host activity's class name is the lookup key. Without a registered app there is no
        // appPath or engine to resolve the file against.
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniApp == null) {
            val data = JSONObject()
            callback.fail(
                data.put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        // Pages are stacked as children of this layout and the last child is taken as the current
        // page, so an empty layout leaves no page path to resolve against.
        val webView = apiContext.container.frameLayout
        val webCount = webView.childCount
        if (webCount <= 0) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        // Each top child is expected to be a BasePage; any other view type makes this cast throw
        // ClassCastException.
        val basePage = webView.getChildAt(webCount - 1) as BasePage
        // Example: appPath /data/x and page path pages/index give /data/x/app/pages/index as the
        // base for a relative filePath.
        val basePath = miniApp.appPath.toString() + "/app/" + basePage.getPagePath()
        var tempFilePath: String? = null
        if (parameter.has("filePath")) {
            tempFilePath = parameter.optString("filePath")
        }
        // A missing key and an empty string both end here, since tempFilePath stays null or is
        // empty.
        if (tempFilePath.isNullOrEmpty()) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.filePathEmpty)
                )
            )
            return
        }
        // Any value starting with http, https included, is refused; only local files are saved.
        if (tempFilePath.startsWith("http")) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.filePathError)
                )
            )
            return
        }
        val engine = miniApp.engine ?: run {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed)
                )
            )
            return
        }
        val absoluteFilePath = engine.appDataStore.resolvePath(tempFilePath, basePath)

        // The resolved value is treated as a path on disk, and a missing file fails before any
        // MediaStore entry is created.
        val file = File(absoluteFilePath)
        if (!file.exists()) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "saveImageToPhotosAlbum: " + activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.fileNotExist)
                )
            )
            return
        }
        val data = JSONObject()
        // The first decode loads the pixels to write. The second, with inJustDecodeBounds, only
        // fills options.outMimeType, which picks the output format below.
        val bitmap = BitmapFactory.decodeFile(absoluteFilePath)
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(absoluteFilePath, options)
        // Example: /a/b/cat.png gives cat.png; with no slash lastIndexOf is -1, so the whole
        // string is kept.
        val name = absoluteFilePath.substring(absoluteFilePath.lastIndexOf("/") + 1)
        val folderPath = Environment.DIRECTORY_DCIM + "/CAMERA"
        val value = ContentValues()
        value.put(MediaStore.Images.Media.DISPLAY_NAME, name)
        value.put(MediaStore.Images.Media.MIME_TYPE, options.outMimeType)
        // From Android 10 the entry is placed under DCIM/CAMERA and marked pending so it stays
        // hidden until written; older versions set no relative path here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            value.put(MediaStore.Images.Media.RELATIVE_PATH, folderPath)
            value.put(MediaStore.Images.Media.IS_PENDING, true)
        }

        // A null uri means no entry was made; the failure is reported and the let block below is
        // skipped.
        val uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, value)
        if (uri == null) {
            callback.fail(
                JSONObject().put(
                    "errMsg", "saveImageToPhotosAlbum: " + activity.getString(
                        R.string.executeFailed
                    )
                )
            )
        }
        uri?.let {
            val dataSource = activity.contentResolver.openOutputStream(uri)

            dataSource?.use {
                // Only PNG and JPEG sources are re-encoded at quality 100. Any other outMimeType,
                // null included, deletes the just-inserted entry and fails.
                if (options.outMimeType == "image/png") {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, dataSource)
                } else if (options.outMimeType == "image/jpeg") {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, dataSource)
                } else {
                    activity.contentResolver.delete(uri, null, null)
                    callback.fail(
                        JSONObject().put(
                            "errMsg", "saveImageToPhotosAlbum: " + activity.getString(
                                R.string.outMimeTypeError
                            )
                        )
                    )
                    // This return leaves saveImageToAlbum itself, since use and let are inline,
                    // and use closes the stream first.
                    return
                }
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The same ContentValues are sent again with IS_PENDING cleared, which makes the
                // entry visible to other apps.
                value.put(MediaStore.Images.Media.IS_PENDING, false)
                activity.getContentResolver().update(uri, value, null, null)
            }
            data.put("errMsg", "saveImageToPhotosAlbum: " + activity.getString(R.string.executeSuccess))
            callback.success(data)
        }
    }
}
