/*
 * Registers a message receive listener whose adapter forwards received and revoked messages to the
 * JS callback given here.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("addMessageReceiveListener")
class AddMessageReceiveListener : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val disposable =
            ImClientManager.initClient().addMessageReceiveListener(MessageReceiveListenerAdapter(callback))
        // The disposable goes into callDisposables, so type "2" of IsListenerExist and
        // ResetListeners covers it.
        ImClientManager.callDisposables.add(disposable)
    }
}
