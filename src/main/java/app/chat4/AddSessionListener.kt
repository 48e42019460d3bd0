/*
 * Registers a session listener so that session errors, logouts and successes reach the JS
 * callback. The returned disposable goes into clientDisposables, which type "0" of IsListenerExist
 * and ResetListeners covers.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("addSessionListener")
class AddSessionListener : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        ImClientManager.clientDisposables.add(ImClientManager.initClient().addSessionListener(SessionListenerAdapter(callback)))
    }
}
