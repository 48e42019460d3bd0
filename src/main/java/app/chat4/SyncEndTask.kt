/*
 * Main-thread task that tells the JS side conversation sync has ended by sending chatParams() with
 * type onConversationsSyncEnd.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger

class SyncEndTask(val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        Logger.log()
        val resp = ImClientManager.chatParams()
        resp.put("type", "onConversationsSyncEnd");
        callback.success(resp)
    }
}
