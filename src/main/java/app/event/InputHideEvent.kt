/*
 * Delivers an input-hide event, whose payload arrives as a ready JSON string, to the web views in
 * webviewIds. dispatchEngine logs the payload size and then posts DispatchTask kind 0 to the main
 * looper, which hands the name, ids and raw json to the page router. buildPayload parses that
 * string and throws JSONException if it is malformed.
 */
package app.event

import android.app.Activity
import android.os.Handler
import android.os.Looper
import app.devtools.session.MiniAppEngine
import app.device2.DebugModeUtil
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONArray
import org.json.JSONObject
import java.nio.charset.StandardCharsets

@EventName("ON_INPUT_HIDE")
class InputHideEvent(
    val json: String,
    val webviewIds: JSONArray,
) : EventHandler {
    val eventLabel = "[event:${EventHandler.EventHelper.eventName(this)}]"

    override fun dispatchEngine(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        // Counts UTF-8 bytes, not characters, so the two-character string "éa" reports 3.
        val detailInfo = "output len = : ${json.toByteArray(StandardCharsets.UTF_8).size}, webView: $webviewIds"
        GarsarexLogger.log(
            "Garsarex_MSG",
            "|${eventLabel.padEnd(21)}|$detailInfo|",
            !DebugModeUtil.isDebugMode(),
        )
        Handler(Looper.getMainLooper()).post(
            DispatchTask(0, engine, this),
        )
    }

    override fun dispatchPage(
        activity: Activity,
        engine: MiniAppEngine,
    ) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }

    override fun name(): String = EventHandler.EventHelper.eventName(this)

    override fun buildPayload(activity: Activity): JSONObject = JSONObject(json)
}
