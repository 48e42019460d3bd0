/*
 * Main-thread task that turns a loaded message list into JSON for the JS callback: the error
 * message goes under "error" and the messages under "msgs".
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.ReadonlyMessageList
import org.json.JSONArray
import org.json.JSONObject

class MessageListTask(val exception: Exception?, val messages: ReadonlyMessageList?, val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val resp = JSONObject()
        if (exception != null) {
            resp.put("error", exception.message)
        }
        val convList = JSONArray()
        // A null list counts as length 0, so an empty "msgs" array is still sent; indices are Long
        // to match the list's Long size.
        val len = (messages?.size()) ?: 0L
        var i: Long = 0
        while (i < len) {
            val msg = messages!!.get(i)
            convList.put(ImClientManager.parseJsonOrString(msg?.toJSONString()))
            i++
        }
        resp.put("msgs", convList)
        Logger.log()
        callback.success(resp)
    }
}
