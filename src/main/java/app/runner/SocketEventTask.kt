/*
 * Runs one of six deferred jobs chosen by `kind`, casting `target` and `argument` to the types
 * that job needs. A caller must pair them correctly, or the cast fails at run time. Kind 0 is the
 * job notifyError posts to the main looper to raise ON_SOCKET_ERROR in the mini app.
 */
package app.runner

import android.app.Activity
import androidx.camera.camera2.interop.Camera2CameraControl
import androidx.camera.camera2.interop.CaptureRequestOptions
import androidx.camera.core.impl.utils.futures.Futures
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.kbz.chat.storage.ChatStorage
import app.devtools.session.MiniAppEngine
import app.devtools.session.SubPackageManager
import logging.Logger
import org.json.JSONObject

class SocketEventTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val engine = target as MiniAppEngine
                // The error JSON goes as a string to whichever web view is current when this runs,
                // not when it was posted.
                engine.pageLoader.onEvent("ON_SOCKET_ERROR",
                    engine.pageRouter.getCurrentWebViewId(), (argument as JSONObject).toString())
            }
            1 -> {
                (target as SubPackageManager).miniAppEngine.pageRouter.pageStack.clear()
                // A null or other Activity skips the view change, but the page stack is cleared in
                // every case.
                val activity = argument as Activity?
                if (activity is MaBaseActivity) {
                    activity.changeToHostUnavailableView()
                }
            }
            2 -> {
                // The capture options are applied again; `argument` completes when the session
                // has them.
                val stream = target as Camera2CameraControl
                Futures.propagate(stream.addCaptureRequestOptions(CaptureRequestOptions.Builder().build()),
                    argument as CallbackToFutureAdapter.Completer<Void>)
            }
            3 -> {
                // A cancelled input-buffer request of the encoder in `target`.
                (argument as CallbackToFutureAdapter.Completer<*>).setCancelled()
            }
            4 -> {
                // Fetches the push token and completes `argument` with it.
                val source = argument as TaskCompletionSource<String>
                (target as FirebaseMessaging).token.addOnCompleteListener {
                    // On failure, the task's exception is assumed non-null and is forwarded to the
                    // waiting source.
                    if (it.isSuccessful) source.setResult(it.result) else source.setException(it.exception!!)
                }
            }
            else -> {
                val chatId = argument as String
                val storage = target as ChatStorage
                try {
                    // Any exception from the delete is logged and swallowed, so the caller never
                    // sees it.
                    storage.chatInfoDao.deleteChatById(chatId)
                } catch (e: Exception) {
                    Logger.logError()
                }
            }
        }
    }
}
