/*
 * Runs one of two main-thread jobs chosen by kind and casts its untyped fields to the types that
 * kind expects. Kind 0 sends a map tap to the page router, and any other kind sets an
 * AtomicBoolean and removes a capture callback from a SessionConfig builder.
 */
package app.event

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.SessionConfig
import app.devtools.session.MiniAppEngine
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

class SessionTask(
    private val target: Any,
    private val payload: Any,
    private val kind: Int,
    private val data: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // main-thread continuation of dispatchEngine
            0 -> {
                // MapTapEvent.dispatchEngine posts this branch with the engine as target, the
                // event as payload and its built JSONObject as data.
                val engine = target as MiniAppEngine
                val ev = payload as MapTapEvent
                engine.pageRouter.notifyViewLayers(
                    EventHandler.EventHelper.eventName(ev),
                    ev.webviewIds.toString(),
                    (data as JSONObject).toString(),
                )
            }
            // A cancelled surface update: marks it complete and drops its capture callback.
            else -> {
                (target as AtomicBoolean).set(true)
                (payload as SessionConfig.Builder).removeCameraCaptureCallback(data as CameraCaptureCallback)
            }
        }
    }
}
