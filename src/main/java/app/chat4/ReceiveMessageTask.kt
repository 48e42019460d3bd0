/*
 * Reports a received message to JS by extending chatParams() with type "onReceiveMessage", the
 * parsed message when there is one, and the convType, isOnline and left values.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Message

class ReceiveMessageTask(
    private val message: Message?,
    private val convType: Long,
    private val isOnline: Boolean,
    private val left: Long,
    private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val result = ImClientManager.chatParams()
        result.put("type", "onReceiveMessage")
        // Without a message the other fields are still sent, so JS gets the event with no
        // "message" key.
        if (message != null) {
            result.put("message", ImClientManager.parseJsonOrString(message.toJSONString()))
        }
        result.put("convType", convType)
        result.put("isOnline", isOnline)
        result.put("left", left)
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
