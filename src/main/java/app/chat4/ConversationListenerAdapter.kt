/*
 * Receives the client's conversation events. For each one it passes a task holding the event data
 * and the JS callback to ImClientManager.runOnMainThread, and never calls JS directly.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import com.huawei.cubeim.client.api.ConvUpdateInfo
import com.huawei.cubeim.client.api.Conversation
import com.huawei.cubeim.client.api.ConversationListener

class ConversationListenerAdapter(private val callback: JsCallback) :
    ConversationListener {

    override fun onConversationUpdate(conv: Conversation?, info: ConvUpdateInfo?) {
        ImClientManager.runOnMainThread(ConversationUpdateTask(conv, info, callback))
    }

    override fun onConversationsSyncStart() {
        ImClientManager.runOnMainThread(SyncStartTask(callback))
    }

    override fun onConversationsSyncEnd() {
        ImClientManager.runOnMainThread(SyncEndTask(callback))
    }

}
