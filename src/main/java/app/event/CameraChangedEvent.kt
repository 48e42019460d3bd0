/*
 * Carries a camera change to the mini app, with the camera id, the event name and optional JSON
 * detail. The engine path builds the payload, logs it, then posts an EngineEventDispatch to the
 * main looper so the view layers listed in webviewIds are notified there. The page path goes
 * through the shared helper, which ignores webviewIds.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.device2.DebugModeUtil
import app.devtools.session.MiniAppEngine
import app.plugins.PluginUtils
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONArray
import org.json.JSONObject

@EventName(value = "ON_CAMERA_CHANGED")
class CameraChangedEvent(
    val webviewIds: JSONArray,
    val cameraId: String,
    val eventName: String,
    val detail: String
) : EventHandler {

    override fun name(): String {
        return EventHandler.EventHelper.eventName(this)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val payload = PayloadUtil.newPayload(activity, "activity")
        payload.put("cameraId", cameraId)
        payload.put("eventName", eventName)
        // Detail is parsed only when non-empty; non-empty text that is not a JSON object makes the
        // JSONObject constructor throw JSONException, so no payload is returned.
        if (!TextUtils.isEmpty(detail)) {
            payload.put("detail", JSONObject(detail))
        }
        return payload
    }

    override fun dispatchEngine(activity: Activity, engine: MiniAppEngine) {
        val payload = buildPayload(activity)
        val event = ("[event:" + EventHandler.EventHelper.eventName(this) + "]")
        val detailInfo = "output: " + payload
        GarsarexLogger.logInfo(
            "Garsarex_MSG",
            PluginUtils.concatStrings("|", event.padEnd(21), "|", detailInfo, "|"),
            !DebugModeUtil.isDebugMode()
        )
        // The payload is built and logged on the calling thread, but delivery waits for the main
        // thread; webviewIds travels separately rather than inside the payload.
        Handler(Looper.getMainLooper()).post(EngineEventDispatch(engine, this, payload))
    }

    override fun dispatchPage(activity: Activity, engine: MiniAppEngine) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }
}
