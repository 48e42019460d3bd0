/*
 * Main-thread task posted by VideoStopEvent that sends the event name, the web view ids and the
 * payload to the page router as strings.
 */
package app.event

import app.devtools.session.MiniAppEngine
import org.json.JSONObject

class StopEventDispatch(
    val engine: MiniAppEngine,
    val event: VideoStopEvent,
    val payload: JSONObject
) : Runnable {

    override fun run() {
        // The name comes from VideoStopEvent's annotation, giving "ON_VIDEO_STOP".
        engine.pageRouter.notifyViewLayers(
            EventHandler.EventHelper.eventName(event),
            event.webviewIds.toString(),
            payload.toString()
        )
    }
}
