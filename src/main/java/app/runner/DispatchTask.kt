package app.runner

import app.devtools.session.MiniAppEngine
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import android.graphics.Bitmap
import java.util.concurrent.Executor
import org.json.JSONObject

/**
 * Runnable that performs one of several deferred calls, selected by [kind].
 *
 *   KIND_EVENT   : forwards a received socket message ([payload]) to the engine
 *                  in [target] as an ON_SOCKET_MESSAGE event.
 *   KIND_EXECUTE : passes the executor in [target] and the runnable in [payload]
 *                  to the recorder.
 *   any other    : completes an image download with the task source in [payload].
 */
class DispatchTask(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : Runnable {
    companion object {
        const val KIND_EVENT = 0
        const val KIND_EXECUTE = 1
    }

    override fun run() {
        // Casts of target and payload are not checked against kind, so a mismatched pair throws
        // ClassCastException when the task runs, not when it is created.
        when (kind) {
            KIND_EVENT -> {
                val engine = target as MiniAppEngine
                // The socket id is read when the task runs, not when it was queued.
                engine.pageLoader.onEvent(
                    "ON_SOCKET_MESSAGE",
                    engine.pageRouter.getCurrentWebViewId(),
                    (payload as JSONObject).toString(),
                )
            }
            KIND_EXECUTE -> (target as Executor).execute(payload as Runnable)
            else -> {
                val source = payload as TaskCompletionSource<Bitmap>
                try {
                    source.setResult((target as ImageDownload).blockingDownload())
                } catch (e: Exception) {
                    source.setException(e)
                }
            }
        }
    }
}
