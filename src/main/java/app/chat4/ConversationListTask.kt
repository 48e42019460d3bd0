/*
 * Runs on the main thread and turns a loaded conversation list into one JSON object for the JS
 * callback: the error message goes under "error" and the conversations under "conversionList".
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.ReadonlyConversationList
import org.json.JSONArray
import org.json.JSONObject

class ConversationListTask(val exception: Exception?, val conversations: ReadonlyConversationList?, val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val resp = JSONObject()
        if (exception != null) {
            resp.put("error", exception.message)
        }
        val convList = JSONArray()
        // A null list counts as length 0, so the loop is skipped and an empty array is still sent.
        val len = (conversations?.size()) ?: 0L
        var i: Long = 0
        while (i < len) {
            val conv = conversations!!.get(i)
            // Each entry's JSON string goes through parseJsonOrString; a null entry passes null.
            convList.put(ImClientManager.parseJsonOrString(conv?.toJSONString()))
            i++
        }
        resp.put("conversionList", convList)
        Logger.log()
        callback.success(resp)
    }
}
