/*
 * Answers WebView requests for camera and microphone access and remembers the user's choice per
 * origin and resource. Earlier choices in grantedResources settle a request at once. Otherwise a
 * bottom dialog is shown, and its allow and deny listeners store the new choice back into that map
 * and answer the request.
 */
package app.devtools.session

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.widget.Button
import android.widget.TextView
import com.huawei.astp.garsarex.R
import java.util.LinkedHashMap

/**
 * Webkit 权限处理类
 */
open class WebPermissionChromeClient(
    private val context: Context
) : WebChromeClient() {

    /**
     * Keys are "origin|resource", with true for allowed and false for denied; the map lives only
     * in this client instance and is written by PermissionAllowListener and
     * PermissionDenyListener2.
     */
    val grantedResources = LinkedHashMap<String, Boolean>()

    override fun onPermissionRequest(request: PermissionRequest?) {
        if (request == null) {
            return
        }
        if (request.getResources() == null) {
            return
        }

        if (context !is Activity) {
            return
        }

        // 0 :未定义
        // 1 :拒绝
        // 2 :授权
        var grantFlag = 2
        // The first resource with no stored choice or a false choice ends the scan, so order
        // decides: with resources [A, B] where A is unknown and B denied, the flag is 0 and the
        // dialog is shown rather than an outright deny.
        for (permission in request.getResources()) {
            val grantKey = request.origin.toString() + "|" + permission
            if (!grantedResources.containsKey(grantKey)) {
                grantFlag = 0
                break
            } else if (grantedResources[grantKey] != true) {
                grantFlag = 1
                break
            }
        }

        // 已授权
        if (grantFlag == 2) {
            request.grant(request.getResources())
            return
        }

        // 已拒接
        if (grantFlag == 1) {
            request.deny()
            return
        }


        // Both capture types together give the video message, and each one alone gives its own
        // message; a request for neither, such as only protected media, falls to the empty string
        // and is denied below.
        val message: String = if (request.getResources()
                .contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE) && request.getResources()
                .contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)
        ) {
            request.origin.host + " " + context.resources.getString(R.string.garsarex_webview_permission_request_message_video)
        } else if (request.getResources().contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            request.origin.host + " " + context.resources
                .getString(R.string.garsarex_webview_permission_request_message_camera)
        } else if (request.getResources().contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            request.origin.host + " " + context.resources
                .getString(R.string.garsarex_webview_permission_request_message_audio)
        } else {
            ""
        }

        // Message 为空 拒绝授权
        if (TextUtils.isEmpty(message)) {
            request.deny()
            return
        }

        val activity = context
        val permissionDialog: Dialog = Dialog(
            context,
            R.style.GarsarexDialogTheme
        )

        @SuppressLint("InflateParams") val contentView: View = View.inflate(
            context, R.layout.garsarex_webkit_permission_dialog, null
        )
        permissionDialog.setContentView(contentView)
        // Cancelling the dialog goes through PermissionDenyListener, not the deny button's
        // listener.
        permissionDialog.setOnCancelListener(PermissionDenyListener(request))

        val title: TextView = contentView.findViewById<TextView>(R.id.dialog_title)!!
        title.text = activity.getString(R.string.permission_dialog_title)

        val permissionDesc: TextView = contentView.findViewById<TextView>(R.id.permission_desc)!!
        permissionDesc.text = message


        // The buttons are looked up on the dialog, which works only because setContentView has
        // already attached contentView.
        val allowButton = permissionDialog.findViewById<Button>(R.id.permission_allow_button)!!
        allowButton.setOnClickListener(
            PermissionAllowListener(
                request,
                activity,
                permissionDialog,
                this
            )
        )
        val deniedButton = permissionDialog.findViewById<Button>(R.id.permission_deny_button)!!
        deniedButton.setBackgroundResource(R.drawable.permission_deny_shape)
        deniedButton.setOnClickListener(
            PermissionDenyListener2(
                request,
                permissionDialog,
                this
            )
        )

        val window = permissionDialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        // Full width and content height, anchored to the bottom of the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        permissionDialog.show()
    }
}
