/*
 * Signals that a video player stopped, with a payload holding only the player id. The engine path
 * builds and logs the payload, then posts a StopEventDispatch so the router notifies the listed
 * web views on the main thread. The page path goes through the shared helper.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.device2.DebugModeUtil
import app.devtools.session.MiniAppEngine
import app.plugins.PluginUtils
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONArray
import org.json.JSONObject

@EventName(value = "ON_VIDEO_STOP")
class VideoStopEvent(
    val videoId: String,
    val webviewIds: JSONArray
) : EventHandler {

    override fun name(): String {
        return EventHandler.EventHelper.eventName(this)
    }

    /**
     * newPayload throws when activity is null, even though the activity adds nothing to the
     * payload.
     */
    override fun buildPayload(activity: Activity): JSONObject {
        val payload = PayloadUtil.newPayload(activity, "activity")
        payload.put("videoPlayerId", videoId)
        return payload
    }

    override fun dispatchEngine(activity: Activity, engine: MiniAppEngine) {
        val payload = buildPayload(activity)
        // The tag "[event:ON_VIDEO_STOP]" is exactly 21 characters, so padding adds nothing.
        val event = ("[event:" + EventHandler.EventHelper.eventName(this) + "]")
        val detailInfo = "output: " + payload
        GarsarexLogger.logInfo(
            "Garsarex_MSG",
            PluginUtils.concatStrings("|", event.padEnd(21), "|", detailInfo, "|"),
            !DebugModeUtil.isDebugMode()
        )
        // webviewIds is not part of the payload; StopEventDispatch passes it to the router
        // separately.
        Handler(Looper.getMainLooper()).post(StopEventDispatch(engine, this, payload))
    }

    override fun dispatchPage(activity: Activity, engine: MiniAppEngine) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }
}
