/*
 * Reports a conversation result to JS as one object, with the error message under "err" and the
 * parsed conversation under "conv".
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Conversation

import org.json.JSONObject

class ConversationErrorTask(
    private val error: Exception?,
    private val conversation: Conversation?,
    private val callback: JsCallback) : () -> Unit {

    override fun invoke() {
        val result = JSONObject()
        // If the error is null, or its message is null, put receives null and org.json leaves the
        // "err" key out.
        result.put("err", error?.message)
        result.put("conv", ImClientManager.parseJsonOrString(conversation?.toJSONString()))
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
