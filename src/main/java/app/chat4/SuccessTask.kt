/*
 * Tells JS that the session succeeded by sending chatParams() through success.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger

class SuccessTask(private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        Logger.b()
        callback.success(ImClientManager.chatParams())
    }
}
