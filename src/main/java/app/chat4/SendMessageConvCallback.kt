/*
 * Second step of sending a message: once the conversation has been fetched, it builds a
 * MessageInput from the JS params and sends it, and SendMessageResultCallback delivers the
 * outcome. If no conversation came back, the fetch error message is wrapped in SendMsgErrorResp
 * and reported at once through SendMessageResultTask on the main thread.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import app.im.SendMsgErrorResp
import com.huawei.cubeim.client.api.Api
import com.huawei.cubeim.client.api.ConvCallback
import com.huawei.cubeim.client.api.Conversation
import com.huawei.cubeim.client.api.MessageInput
import org.json.JSONObject

class SendMessageConvCallback(val sender: SendMessageHandler, val callback: JsCallback, val params: JSONObject) : ConvCallback {
    override fun callback(exception: Exception?, conversation: Conversation?) {
        if (conversation == null) {
            val e = SendMsgErrorResp(exception?.message)
            val task = SendMessageResultTask(e, null, callback)
            ImClientManager.runOnMainThread(task)
        } else {
            val messageType = params.optString("messageType")
            val message = params.optString("message")
            val input = MessageInput()
            // Only "card" and "image" are matched; any other or missing messageType is sent as
            // text.
            val type = when (messageType) {
                "card" -> Api.enums().messageTypeCard()
                "image" -> Api.enums().messageTypeImage()
                else -> Api.enums().messageTypeText()
            }
            input.type = type
            input.message = message
            val msg = conversation.createMessage(input)
            conversation.sendMessage(msg, SendMessageResultCallback(sender, callback))
        }
    }
}
