/*
 * Serves the chooseVideo JS API. handle validates the sourceType list, then either runs a scope
 * check for a single source or shows a bottom dialog offering camera and album. The nested URI
 * callbacks turn a chosen video's URI into an info object, then either fail or pass it to
 * onVideoChosen, which builds the success payload. Every step reports through the single
 * jsCallback field, so each handle call replaces the callback any earlier request would still use.
 */
package app.chooseVideo

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.ContentResolver.SCHEME_CONTENT
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.View.GONE
import android.view.WindowManager
import android.widget.Button
import app.device2.VideoPicker
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import app.callback5.NativeApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.BaseActivity
import org.json.JSONArray
import org.json.JSONObject

@ApiPermissions("chooseVideo")
internal object ChooseVideoApi : JsApiHandler {

    /**
     * Read by the nested callbacks and by the auth and permission callback classes; reading it
     * before the first handle call throws UninitializedPropertyAccessException.
     */
    lateinit var jsCallback: JsCallback

    /**
     * Reads info straight from the URI with no add step; an empty info object (length 0) fails the
     * call instead of reporting success.
     */
    internal object RecordVideoCallback : UriResultCallback {
        override fun onUriResult(uri: Uri?, activity: BaseActivity) {
            val info = VideoPicker.getVideoInfo(uri, activity)
            if (info.length() == 0) {
                jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, video info is empty"))
                return
            }
            onVideoChosen(info)
        }

        override fun fail(message: String?) {
            jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, $message"))
        }
    }

    /**
     * A null URI yields empty info and so a failure; otherwise VideoPicker.addVideoFromUri must
     * succeed before the info is read, except for non-content URIs such as file URIs, which skip
     * the add.
     */
    internal object CameraVideoCallback : UriResultCallback {
        override fun onUriResult(uri: Uri?, activity: BaseActivity) {
            // For a document id such as 'video:42', the part after the colon, '42', becomes the
            // argument of selection '_id=?' against the external video table; a content URI is
            // passed as is with no selection.
            val info = if (uri == null) {
                JSONObject()
            } else if (DocumentsContract.isDocumentUri(activity, uri)) {
                // 如果是document类型的Uri，则通过document id处理
                val id = DocumentsContract.getDocumentId(uri).split(":").getOrNull(1)
                // 选择条件
                val selection = MediaStore.Video.Media._ID + "=?"

                // An id without a "type:" prefix names no MediaStore row, so the pick fails.
                val insertSuccess = id != null && VideoPicker.addVideoFromUri(
                    activity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    selection,
                    // 条件值
                    arrayOf(id)
                )
                // A failed add leaves info empty, which the length check below reports as 'video
                // info is empty'.
                if (!insertSuccess) {
                    JSONObject()
                } else {
                    VideoPicker.getVideoInfo(uri, activity)
                }
            } else {
                val isSuccess = when {
                    SCHEME_CONTENT.equals(uri.scheme, ignoreCase = true) -> {
                        // 如果是content类型的Uri
                        VideoPicker.addVideoFromUri(activity, uri, null, null)
                    }
                    else -> true
                }
                if (isSuccess) VideoPicker.getVideoInfo(uri, activity) else JSONObject()
            }
            if (info.length() == 0) {
                jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, video info is empty"))
                return
            }
            onVideoChosen(info)
        }

        override fun fail(message: String?) {
            jsCallback.fail(JSONObject().put("errMsg", "chooseVideo: fail, $message"))
        }
    }

    /**
     * JSONObject.get throws JSONException for an absent key, so info must carry all six copied
     * keys.
     */
    private fun onVideoChosen(info: JSONObject) {
        val res = JSONObject().put("errMsg", "chooseVideo: ok")
        res.put("tempFilePath", info["tempFilePath"])
        res.put("tempFileVirtualPath", info["tempFileVirtualPath"])
        res.put("duration", info["duration"])
        res.put("size", info["size"])
        res.put("height", info["height"])
        res.put("width", info["width"])
        jsCallback.success(res)
    }

    /**
     * 选择视频 接口
     */
    @SuppressLint("InflateParams")
    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject,
    ) {
        // Stored before validation so that even a sourceType failure reports through this call's
        // callback.
        jsCallback = callback
        // With no sourceType parameter both sources are offered, and a length of 2 leads to the
        // dialog branch.
        var sourceTypes = JSONArray().put("camera").put("album")
        if (params.has("sourceType")) {
            sourceTypes = params.getJSONArray("sourceType")
            val set = setOf("album", "camera")
            // Only zero to two entries, each 'album' or 'camera', pass. For example, ['album'],
            // ['camera','album'] and ['camera','camera'] are valid, while ['video'] fails and any
            // three-entry list fails.
            val invalid: Boolean = when (sourceTypes.length()) {
                0 -> {
                    false
                }
                1 -> {
                    !set.contains(sourceTypes.getString(0))
                }
                2 -> {
                    !set.contains(sourceTypes.getString(0)) || !set.contains(
                        sourceTypes.getString(1)
                    )
                }
                else -> {
                    true
                }

            }
            if (invalid) {
                jsCallback.fail(
                    JSONObject().put(
                        "errMsg",
                        "chooseVideo: fail, " + "sourceType" + " invalid"
                    )
                )
                return
            }
        }
        // For a single source, 'camera' checks scope.video with VideoAuthCallback and 'album'
        // checks scope.photosAlbums with AlbumAuthCallback; those callbacks carry the request on
        // without a dialog.
        if (sourceTypes.length() == 1) {
            when (sourceTypes[0]) {
                "camera" -> {
                    val hostActivity = context.container.getHostActivity()
                    MiniAppManager.checkScope(
                        hostActivity,
                        VideoAuthCallback(hostActivity, context),
                        "scope.video"
                    )
                }
                "album" -> {
                    val hostActivity = context.container.getHostActivity()
                    MiniAppManager.checkScope(
                        hostActivity,
                        AlbumAuthCallback(hostActivity, context),
                        "scope.photosAlbums"
                    )
                }
                else -> {
                    jsCallback.fail(
                        JSONObject().put(
                            "errMsg",
                            "chooseVideo: fail, " + "sourceType" + " invalid"
                        )
                    )
                    return
                }
            }
        } else {
            // An empty sourceType array is treated like a missing parameter: both sources are
            // added before the dialog is built.
            if (sourceTypes.length() == 0) {
                sourceTypes.put("camera").put("album")
            }
            val hostActivity = context.container.getHostActivity()
            // The dialog is docked to the bottom, full width and content height, with its own
            // animation; when the window is null these settings are skipped.
            val dialog = Dialog(hostActivity, R.style.GarsarexDialogTheme)
            val view = View.inflate(hostActivity, R.layout.garsarex_choose_image_dialog, null)
            dialog.setContentView(view)
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
            }
            if (window != null) {
                window.setWindowAnimations(R.style.main_menu_animStyle)
            }
            if (window != null) {
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
            dialog.show()
            // A touch outside, the back key and the cancel button all go through Dialog.cancel, so
            // each of them reaches the UserCancelListener.
            dialog.setCanceledOnTouchOutside(true)
            dialog.setOnCancelListener(UserCancelListener())
            // The !! requires the inflated layout to contain these three button ids; a missing id
            // throws NullPointerException.
            val cameraButton = dialog.findViewById<Button>(R.id.camera)!!
            cameraButton.setText(R.string.take_video)
            val photosAlbumButton = dialog.findViewById<Button>(R.id.album)!!
            val cancelButton = dialog.findViewById<Button>(R.id.choose_cancel)!!
            cancelButton.setOnClickListener { dialog.cancel() }
            if (sourceTypes.length() == 1) {
                if (sourceTypes[0] == "album") {
                    cameraButton.visibility = GONE
                } else if (sourceTypes[0] == "camera") {
                    photosAlbumButton.visibility = GONE
                }
            }
            cameraButton.setOnClickListener(
                VideoScopeClickListener(
                    hostActivity,
                    context,
                    dialog
                )
            )
            photosAlbumButton.setOnClickListener(
                PhotosAlbumClickListener(
                    hostActivity,
                    context,
                    dialog
                )
            )
        }
    }

    /**
     * handleWith and handleDirect only route through CallbackUtils with this object; the
     * chooseVideo logic lives in handle.
     */
    override fun handleWith(
        context: NativeApiContext,
        event: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.invokeHandler(this, context, event, callback)
    }

    override fun handleDirect(
        event: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.succeed(this, callback, event)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)

}
