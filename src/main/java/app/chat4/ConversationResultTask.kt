/*
 * Packs the result of loading one conversation into JSON for the JS callback: the error message
 * under "err" and the parsed conversation under "conv", each only when present.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Conversation
import org.json.JSONObject

class ConversationResultTask(val exception: Exception?, val conversation: Conversation?, val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val resp = JSONObject()
        if (exception != null) resp.put("err", exception.message)
        if (conversation != null) {
            resp.put("conv", ImClientManager.parseJsonOrString(conversation.toJSONString()))
        }
        Logger.log()
        // success is called even on error, so the JS side must check for "err".
        callback.success(resp)
    }
}
