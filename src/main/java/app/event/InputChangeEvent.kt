/*
 * Forwards an input change whose payload is the detail object exactly as supplied. The engine path
 * logs the detail and the target web view ids, then posts an InputEventDispatch to the main
 * looper. The page path uses the shared helper, which evaluates that same detail in the top page.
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

@EventName(value = "ON_INPUT_CHANGE")
class InputChangeEvent(
    val detail: JSONObject,
    val webviewIds: JSONArray
) : EventHandler {

    // Log prefix naming this event
    val logTag: String = ("[event:" + EventHandler.EventHelper.eventName(this) + "]")

    override fun name(): String {
        return EventHandler.EventHelper.eventName(this)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        // The same object is returned rather than a new one, so later changes to detail show up in
        // the payload.
        return detail
    }

    /**
     * buildPayload is bypassed; unlike the other events, the log line also includes the web view
     * ids.
     */
    override fun dispatchEngine(activity: Activity, engine: MiniAppEngine) {
        val payload = detail
        val detailInfo = "output: " + payload + ",webView: " + webviewIds
        // The tag is 23 characters long, so the padEnd(21) below leaves it unchanged.
        val event = logTag
        GarsarexLogger.logInfo(
            "Garsarex_MSG",
            PluginUtils.concatStrings("|", event.padEnd(21), "|", detailInfo, "|"),
            !DebugModeUtil.isDebugMode()
        )
        Handler(Looper.getMainLooper()).post(InputEventDispatch(engine, this, payload))
    }

    override fun dispatchPage(activity: Activity, engine: MiniAppEngine) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }
}
