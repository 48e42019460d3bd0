package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.ConvCallback
import com.huawei.cubeim.client.api.Conversation
import com.huawei.digitalpayment.paybill.activity.CallbackWrapper

class LoadHistoryCallback(val startSeqId: Long, val count: Long, val callback: JsCallback) : ConvCallback {
    override fun callback(exception: Exception?, conversation: Conversation?) {
        // If the conversation cannot be loaded, an empty "msgs" list and the exception message go
        // back on the main thread.
        if (conversation == null) {
            ImClientManager.runOnMainThread(MessageListTask(exception, null, callback))
            return
        }
        val callback3 = CallbackWrapper(callback, 4)
        conversation.loadHistoryMessages(startSeqId, count, callback3)
    }
}
