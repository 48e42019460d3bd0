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
        val obj = ImClientManager.chatParams()
        obj.put("type", "onRevokeMessage")
        // A null message leaves out the "message" key, while convType is always sent, so JS may
        // get events without a message.
        if (message != null) {
            obj.put("message", ImClientManager.parseJsonOrString(message.toJSONString()))
        }
        obj.put("convType", convType)
        obj.toString()
        Logger.b()
        callback.success(obj)
    }

}
