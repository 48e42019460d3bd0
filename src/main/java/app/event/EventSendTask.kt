/*
 * Sends a VideoActionChangedEvent to the engine's page router with its event name, its web view
 * ids as JSON text and the data serialized.
 */
package app.event

import app.devtools.session.MiniAppEngine
import org.json.JSONObject

class EventSendTask(
    private val engine: MiniAppEngine,
    private val event: VideoActionChangedEvent,
    private val data: JSONObject,
) : Runnable {
    override fun run() {
        engine.pageRouter.notifyViewLayers(
            EventHandler.EventHelper.eventName(event),
            event.webviewIds.toString(),
            data.toString(),
        )
    }
}
