/*
 * Second step of loading history: once the conversation has been fetched, it loads count messages
 * from startSeqId and posts the list to the main thread as a MessageListTask.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.ConvCallback
import com.huawei.cubeim.client.api.Conversation

class LoadHistoryCallback(val startSeqId: Long, val count: Long, val callback: JsCallback) : ConvCallback {
    override fun callback(exception: Exception?, conversation: Conversation?) {
        // If no conversation came back, the fetch error is reported with an empty message list.
        if (conversation == null) {
            ImClientManager.runOnMainThread(MessageListTask(exception, null, callback))
            return
        }
        conversation.loadHistoryMessages(startSeqId, count) { error, messages ->
            ImClientManager.runOnMainThread(MessageListTask(error, messages, callback))
        }
    }
}
