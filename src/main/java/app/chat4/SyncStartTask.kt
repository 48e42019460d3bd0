/*
 * Main-thread task that tells the JS side conversation sync has started by sending chatParams()
 * with type onConversationsSyncStart.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger

class SyncStartTask(val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        Logger.log()
        val resp = ImClientManager.chatParams()
        resp.put("type", "onConversationsSyncStart")
        callback.success(resp)
    }
}
