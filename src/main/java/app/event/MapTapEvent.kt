/*
 * Delivers a map tap at a coordinate to the web views in webviewIds. dispatchEngine builds the
 * payload on the calling thread, then posts SessionTask kind 0 to the main looper, which sends the
 * event name, ids and serialized payload to the engine's page router.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.devtools.session.MiniAppEngine
import org.json.JSONArray
import org.json.JSONObject

@EventName("ON_MAP_TAP")
class MapTapEvent(
    val mapId: String,
    val longitude: Double,
    val latitude: Double,
    val webviewIds: JSONArray,
) : EventHandler {
    override fun dispatchEngine(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        val payload = buildPayload(activity)
        Handler(Looper.getMainLooper()).post(
            SessionTask(engine, this, 0, payload),
        )
    }

    override fun dispatchPage(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }

    /**
     * The double overload of put throws JSONException for NaN or infinite coordinates, so such a
     * tap fails while its payload is built.
     */
    override fun buildPayload(activity: Activity): JSONObject =
        PayloadUtil
            .newPayload(activity, "activity")
            .put("mapId", mapId)
            .put("longitude", longitude)
            .put("latitude", latitude)

    override fun name(): String = EventHandler.EventHelper.eventName(this)
}
