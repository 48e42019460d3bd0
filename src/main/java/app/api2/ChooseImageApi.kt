/*
 * Implements the chooseImage JS API. handle first checks that the host activity has a registered
 * mini-app engine, then stores the caller's callback in jsCallback. For a single camera or album
 * source it runs a scope check; otherwise it shows a bottom dialog offering both sources. The
 * permission callbacks and click listeners lead to a picker, whose result comes back through
 * CameraChooseCallback or AlbumChooseCallback. Both ask ImagePicker.buildResults for three arrays
 * and pass them to notifySuccess, and every later success or failure goes through the shared
 * jsCallback, so handle must run first.
 */
package app.api2

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import app.callback5.NativeApiContext
import app.device2.ImagePicker
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONArray
import org.json.JSONObject

@ApiPermissions("chooseImage")
object ChooseImageApi : JsApiHandler {
    /**
     * handle sets this once its engine checks pass, and the choose callbacks and
     * ChooseImageCancelListener read it. Reading it before any handle call throws
     * UninitializedPropertyAccessException, and each new call replaces it, so results go to the
     * most recent caller.
     */
    lateinit var jsCallback: JsCallback

    /**
     * Maps the three arrays to the JS fields: the first to tempFilePaths, the second to tempFiles
     * and the third to tempFileVirtualPaths, with errMsg "chooseImage: ok". Callers pass
     * buildResults output in index order 0, 1, 2.
     */
    @JvmStatic
    fun notifySuccess(
        tempFileList: JSONArray, tempFiles: JSONArray, jsonArray: JSONArray
    ) {
        val result = JSONObject().apply {
            put("errMsg", "chooseImage: ok")
            put(
                "tempFilePaths", tempFileList
            )
            put(
                "tempFileVirtualPaths", jsonArray
            )
            put("tempFiles", tempFiles)
        }
        Log.d("MaChooseImage", "success callback result: $result")
        jsCallback.success(result)
    }

    object CameraChooseCallback : FileChooseCallback {
        override fun fail(errMsg: String) {
            jsCallback.fail(JSONObject().apply {
                put("errMsg", "chooseImage: fail, $errMsg")
            })
        }

        /**
         * Needs buildResults to return at least three arrays. The activity must be a BaseActivity,
         * or the cast throws ClassCastException. Unlike the album path, no uri is loaded into
         * ImagePicker first.
         */
        override fun success(filesPath: ArrayList<Uri>, activity: Activity) {
            val picker = ImagePicker
            val outputs = picker.buildResults(activity as BaseActivity, filesPath)
            notifySuccess(
                outputs[0],
                outputs[1],
                outputs[2]
            )
        }
    }

    object AlbumChooseCallback : FileChooseCallback {
        override fun fail(errMsg: String) {
            jsCallback.fail(JSONObject().apply {
                put("errMsg", "chooseImage: fail, $errMsg")
            })
        }

        /**
         * Loads each uri into ImagePicker before building results, and stops at the first uri that
         * fails to load.
         */
        override fun success(filesPath: ArrayList<Uri>, activity: Activity) {
            val picker = ImagePicker
            var allAdded = true
            for (uri in filesPath) {
                val succ = when {
                    // Document uris are tested first because a document uri also has the content
                    // scheme and would otherwise take the plain content branch.
                    DocumentsContract.isDocumentUri(activity, uri) &&
                        DocumentsContract.getDocumentId(uri).startsWith("image:") -> {
                        // Image document ids have the form "image:id", so "image:42" gives row id
                        // "42" for the _id=? query. Other document ids are read through the uri
                        // itself.
                        val ems = arrayOf(
                            DocumentsContract.getDocumentId(uri).split(":")[1]
                        )
                        picker.addImageFromUri(
                            activity as BaseActivity,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_id=?",
                            ems
                        )
                    }

                    "content".equals(uri.scheme, ignoreCase = true) -> picker.addImageFromUri(
                        activity as BaseActivity,
                        uri,
                        null,
                        null
                    )

                    // Uris of other schemes are skipped
                    else -> true
                }
                // One failed uri makes the whole pick fail, and the remaining uris are not tried.
                if (!succ) {
                    allAdded = false
                    break
                }
            }
            // With an empty uri list the loop does nothing, allAdded stays true and buildResults
            // still runs.
            val outputs = if (allAdded) picker.buildResults(
                activity as BaseActivity, filesPath
            ) else emptyArray<JSONArray>()
            // Empty means a uri failed to load or buildResults returned no arrays. fail("") then
            // sends errMsg "chooseImage: fail, " with nothing after the comma.
            if (outputs.isEmpty()) {
                fail("")
            } else {
                notifySuccess(
                    outputs[0],
                    outputs[1],
                    outputs[2]
                )
            }
        }
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val show = JSONObject()
        val activity = context.container.hostActivity
        // The host activity's class name is the registry key. A missing entry, or one without an
        // engine, fails with the localized executeFailed text before jsCallback is replaced.
        val miniActivity = app.handlers2.ActivityRegistry.findActivity(activity.javaClass.name)
        if (miniActivity == null) {
            callback.fail(show.put("errMsg", "chooseImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        if (miniActivity.engine == null) {
            callback.fail(show.put("errMsg", "chooseImage: " + activity.getString(R.string.executeFailed)))
            return
        }
        // count defaults to 9 and reaches only the album path. Without sourceType, both camera and
        // album are offered.
        val maxCount = params.optInt("count", 9)
        val sourceArr =
            if (params.has("sourceType")) params.getJSONArray("sourceType") else JSONArray().put("camera").put(
                "album"
            )
        jsCallback = callback

        // A single source skips the dialog: ["camera"] checks scope.camera and ["album"] checks
        // scope.photosAlbums, while any other single value fails with "sourceType invalid". An
        // empty or longer array falls through to the dialog.
        if (sourceArr.length() == 1) {
            val sourceTypeStr = sourceArr[0]
            if (sourceTypeStr == "camera") {
                val cameraActivity =
                    context.container.hostActivity
                MiniAppManager.checkScope(
                    cameraActivity,
                    CameraPermissionCallback2(cameraActivity, context),
                    "scope.camera"
                )
            } else {
                if (sourceTypeStr == "album") {
                    val albumActivity =
                        context.container.hostActivity
                    MiniAppManager.checkScope(
                        albumActivity,
                        AlbumPermissionCallback(albumActivity, maxCount, context),
                        "scope.photosAlbums"
                    )
                } else {
                    jsCallback.fail(JSONObject().apply {
                        put(
                            "errMsg", "chooseImage: fail, sourceType invalid"
                        )
                    })
                }
            }
            return
        }
        val sourceActivity =
            context.container.hostActivity
        // Dialog path: a full-width sheet anchored to the bottom of the screen, with three buttons
        // wired below.
        val dialog = Dialog(sourceActivity, R.style.GarsarexDialogTheme)
        dialog.setContentView(
            View.inflate(
                sourceActivity,
                R.layout.garsarex_choose_image_dialog,
                null
            )
        )
        val sourceDialogWindow = dialog.window
        sourceDialogWindow?.setGravity(Gravity.BOTTOM)
        sourceDialogWindow?.setWindowAnimations(R.style.main_menu_animStyle)
        sourceDialogWindow?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog.show()
        // A touch outside or back cancels the dialog and reports a failure to JS.
        dialog.setCanceledOnTouchOutside(true)
        // Uses the callback passed in rather than jsCallback. Dialog.dismiss from the cancel
        // button does not fire this listener, so that tap reports only its own failure.
        dialog.setOnCancelListener {
            callback.fail(JSONObject().apply {
                put("errMsg", "chooseImage: fail, cancel")
            })
        }
        // The !! asserts that the inflated layout holds the camera, album and choose_cancel
        // buttons; a missing id throws NullPointerException.
        val cameraButton = dialog.findViewById<Button>(R.id.camera)!!
        val albumButton = dialog.findViewById<Button>(R.id.album)!!
        dialog.findViewById<Button>(R.id.choose_cancel)!!
            .setOnClickListener(ChooseImageCancelListener(dialog, sourceActivity))
        if (sourceArr.length() == 1) {
            if (sourceArr[0] == "album") {
                cameraButton.visibility = View.GONE
            } else if (sourceArr[0] == "camera") {
                albumButton.visibility = View.GONE
            }
        }
        // Each source button gets a listener that checks its permission scope, and the dialog is
        // passed along to that listener.
        cameraButton.setOnClickListener(
            CameraPermissionClickListener(
                sourceActivity, context, dialog
            )
        )
        albumButton.setOnClickListener(
            AlbumPermissionClickListener(
                sourceActivity, maxCount, context, dialog
            )
        )
    }

    override fun handleWith(context: NativeApiContext, args: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, args, callback)
    }

    override fun handleDirect(args: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, args)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
