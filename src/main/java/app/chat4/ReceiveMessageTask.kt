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
        val obj = ImClientManager.chatParams()
        obj.put("type", "onReceiveMessage")
        // A null message leaves out the "message" key. convType, isOnline and left are always
        // copied through unchanged from the listener callback.
        if (message != null) {
            obj.put("message", ImClientManager.parseJsonOrString(message.toJSONString()))
        }
        obj.put("convType", convType)
        obj.put("isOnline", isOnline)
        obj.put("left", left)
        obj.toString()
        Logger.b()
        callback.success(obj)
    }
}
