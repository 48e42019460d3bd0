/*
 * Tells JS that the session logged out by sending chatParams() with type "onLogout" through fail
 * rather than success.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger

class LogoutTask(private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        Logger.b()
        val result = ImClientManager.chatParams()
        result.put("type", "onLogout")
        callback.fail(result)
    }
}
