/*
 * Reports a revoked message to JS as chatParams() with type "onRevokeMessage", the conversation
 * type, and the parsed message when it is not null.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Message

class RevokeMessageTask(
    private val message: Message?,
    private val convType: Long,
    private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val result = ImClientManager.chatParams()
        result.put("type", "onRevokeMessage")
        if (message != null) {
            result.put("message", ImClientManager.parseJsonOrString(message.toJSONString()))
        }
        // convType is sent even when there is no message.
        result.put("convType", convType)
        result.toString()
        Logger.b()
        callback.success(result)
    }

}
