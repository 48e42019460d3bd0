/*
 * Calls disconnect() on the client from ImClientManager.initClient() and then answers JS with an
 * empty object, whatever state the session was in.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("disconnect")
class Disconnect : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        ImClientManager.initClient().disconnect()
        callback.success(JSONObject())
    }
}
