package app.runner

import androidx.camera.core.impl.DeferrableSurface
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import app.devtools.session.MiniAppEngine
import org.json.JSONObject

/**
 * `kind` fixes the types of `target` and `argument`. kind 0 dispatches ON_SOCKET_CLOSE to the
 * current page.
 */
class SocketCloseTask(@JvmField val kind: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : Runnable {

    override fun run() {
        when (kind) {
            // For kind 0 the payload has the shape built by notifyClose, e.g.
            // {"code":1000,"reason":"","remote":false}.
            0 -> {
                val engine = target as MiniAppEngine
                engine.pageLoader.onEvent("ON_SOCKET_CLOSE",
                    engine.pageRouter.getCurrentWebViewId(), (argument as JSONObject).toString())
            }
            1 -> {
                // Waits for the surface to terminate; a failure names the surface and the stack
                // trace in `argument` where it was created.
                val stream = target as DeferrableSurface
                try {
                    stream.terminationFuture.get()
                } catch (e: Exception) {
                    throw IllegalArgumentException("DeferrableSurface $stream terminated with unexpected exception.\nStack Trace:\n$argument", e)
                }
            }
            else -> {
                // Deletes the push token and completes `argument` with the outcome.
                val source = argument as TaskCompletionSource<Void?>
                (target as FirebaseMessaging).deleteToken().addOnCompleteListener {
                    if (it.isSuccessful) source.setResult(null) else source.setException(it.exception!!)
                }
            }
        }
    }
}
