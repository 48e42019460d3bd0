/*
 * Reports a finished camera recording with the video and thumbnail paths. Unlike the other events
 * that post to the main looper, its engine dispatch goes through the shared helper, so the page
 * loader is notified synchronously on the calling thread.
 */
package app.event

import android.app.Activity
import app.devtools.session.MiniAppEngine
import org.json.JSONArray
import org.json.JSONObject

@EventName(value = "ON_CAMERA_RECORD_FINISH")
class CameraRecordFinishEvent(
    val webviewIds: JSONArray,
    val tempVideoPath: String,
    val tempThumbPath: String
) : EventHandler {

    override fun name(): String {
        return EventHandler.EventHelper.eventName(this)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        val payload = PayloadUtil.newPayload(activity, "activity")
        // JSONArray.get throws JSONException when webviewIds is empty, so at least one id is
        // required; any ids after the first are dropped.
        payload.put("webviewId", webviewIds[0])
        // The result message is fixed, so every instance reports success.
        payload.put("errMsg", "stopRecord: ok")
        payload.put("tempVideoPath", tempVideoPath)
        payload.put("tempThumbPath", tempThumbPath)

        return payload
    }

    override fun dispatchEngine(activity: Activity, engine: MiniAppEngine) {

        EventHandler.EventHelper.dispatchEngine(this, activity, engine)
    }

    override fun dispatchPage(activity: Activity, engine: MiniAppEngine) {
        EventHandler.EventHelper.dispatchPage(this, activity, engine)
    }
}
