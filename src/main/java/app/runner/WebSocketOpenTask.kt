/*
 * Runs one of three main-thread jobs chosen by `kind`: raising ON_SOCKET_OPEN in the mini app,
 * delivering a face-authentication cipher from a dialog, or finishing a network-bound resource
 * after a successful fetch.
 */
package app.runner

import com.blankj.utilcode.util.ThreadUtils
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.facerecognition.FaceManager
import app.devtools.session.ActionRunnable
import app.devtools.session.MiniAppEngine
import app.resource.Result2
import app.resource2.NetworkBoundResource
import org.json.JSONObject

class WebSocketOpenTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val engine = target as MiniAppEngine
                // Kind 0 is posted by the connecting state with the handshake header JSON.
                engine.pageLoader.onEvent("ON_SOCKET_OPEN",
                    engine.pageRouter.getCurrentWebViewId(), (argument as JSONObject).toString())
            }
            1 -> {
                val dialog = target as LocalAuthenticationDialog
                val callback = dialog.callback
                // With no callback the result is dropped, but the dialog is dismissed either way.
                if (callback != null) {
                    val authResult = argument as FaceManager.AuthenticationResult
                    callback.onSuccess(authResult.cryptoObject.cipher)
                }
                dialog.dismiss()
            }
            else -> {
                // The call result is saved on the running thread before ActionRunnable(resource,
                // 1) is handed to ThreadUtils.runOnUiThread.
                val resource = target as NetworkBoundResource<Any?, Any?>
                // This kind requires `argument` to be a success result; any other Result2 subtype
                // fails this cast.
                val typedResult = argument as Result2.SuccessResult<Any>
                resource.saveCallResult(typedResult.value)
                ThreadUtils.runOnUiThread(ActionRunnable(resource, 1))
            }
        }
    }
}
