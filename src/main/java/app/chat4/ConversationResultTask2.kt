/*
 * Reports a single conversation lookup to JS. The error message goes under "error" and the parsed
 * conversation under "conversation", each only when present.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Conversation

import org.json.JSONObject

class ConversationResultTask2(
    private val error: Exception?,
    private val conversation: Conversation?,
    private val callback: JsCallback
) : () -> Unit {
    override fun invoke() {
        val result = JSONObject()
        if (error != null) {
            result.put("error", error.message)
        }
        if (conversation != null) {
            ImClientManager.clientDisposables
            result.put("conversation", ImClientManager.parseJsonOrString(conversation.toJSONString()))
        }
        result.toString()
        Logger.b()
        // Success is called in both cases, so a failure shows up for JS only as the "error" key.
        callback.success(result)
    }

}
