/*
 * Main-thread task posted by CameraChangedEvent that hands the event name, the target web view ids
 * and the payload, all as strings, to the page router.
 */
package app.event

import app.devtools.session.MiniAppEngine
import org.json.JSONObject

class EngineEventDispatch(
    val engine: MiniAppEngine,
    val event: CameraChangedEvent,
    val payload: JSONObject
) : Runnable {

    override fun run() {
        // The name is read from the event's annotation, giving "ON_CAMERA_CHANGED".
        engine.pageRouter.notifyViewLayers(
            EventHandler.EventHelper.eventName(event),
            event.webviewIds.toString(),
            payload.toString()
        )
    }
}
