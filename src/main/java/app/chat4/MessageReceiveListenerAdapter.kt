/*
 * Turns each received or revoked message into a task run by ImClientManager.runOnMainThread. The
 * task carries the conversation type and, for received messages, the online flag and the left
 * count.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.Message
import com.huawei.cubeim.client.api.MessageReceiveListener

class MessageReceiveListenerAdapter(private val callback: JsCallback) :
    MessageReceiveListener {
    override fun onReceiveMessage(msg: Message?, convType: Long, isOnline: Boolean, left: Long) {
        ImClientManager.runOnMainThread(ReceiveMessageTask(msg, convType, isOnline, left, callback))
    }

    override fun onRevokeMessage(msg: Message?, convType: Long) {
        ImClientManager.runOnMainThread(RevokeMessageTask(msg, convType, callback))
    }

}
