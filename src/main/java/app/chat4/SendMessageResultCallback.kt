/*
 * Receives the send outcome from the IM client and moves it to the main thread as a
 * SendMessageResultTask, which builds the JS reply.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.Message
import com.huawei.cubeim.client.api.SendMessageCallback
import com.huawei.cubeim.client.api.SendMsgError

class SendMessageResultCallback(val sender: SendMessageHandler, val callback: JsCallback) : SendMessageCallback {
    override fun callback(error: SendMsgError?, message: Message?) {
        val task = SendMessageResultTask(error, message, callback)
        ImClientManager.runOnMainThread(task)
    }
}
