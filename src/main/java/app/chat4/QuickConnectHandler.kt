/*
 * Handles quickConnect: calls quickConnect on the IM client and replies to the JS side straight
 * away with an empty object, so the reply does not carry the connect outcome.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("quickConnect")
class QuickConnectHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val client = ImClientManager.initClient()
        client.quickConnect()
        callback.success(JSONObject())
    }
}
