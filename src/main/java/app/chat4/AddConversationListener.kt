/*
 * Registers a conversation listener on the client from ImClientManager.initClient(), so every
 * later conversation update and sync event reaches this same JS callback.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("addConversationListener")
class AddConversationListener : BaseJsApi() {

    /**
     * call addConversationListener
     */
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val disposable =
            ImClientManager.initClient().addConversationListener(ConversationListenerAdapter(callback))
        // The disposable goes into msgDisposables, the set that type "1" of IsListenerExist checks
        // and ResetListeners disposes.
        ImClientManager.msgDisposables.add(disposable)
    }
}
