/*
 * Delivers a map marker tap to the web views in webviewIds. dispatchEngine builds the payload on
 * the calling thread, then posts AuthListTask kind 0 to the main looper, which sends the name, ids
 * and serialized payload to the engine's page router.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.devtools.session.MiniAppEngine
import org.json.JSONArray
import org.json.JSONObject

@EventName("ON_MAP_MARKER_TAP")
class MapMarkerTapEvent(
    val mapId: String,
    val markerId: Int,
    val webviewIds: JSONArray,
) : EventHandler {
    override fun dispatchEngine(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        val payload = buildPayload(activity)
        Handler(Looper.getMainLooper()).post(
            AuthListTask(engine, this, 0, payload),
        )
    }

    override fun dispatchPage(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }

    /**
     * JSONObject.put returns the same object, so the chain adds both keys to newPayload's result.
     */
    override fun buildPayload(activity: Activity): JSONObject =
        PayloadUtil
            .newPayload(activity, "activity")
            .put("mapId", mapId)
            .put("markerId", markerId)

    override fun name(): String = EventHandler.EventHelper.eventName(this)
}
