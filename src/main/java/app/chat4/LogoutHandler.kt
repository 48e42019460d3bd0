/*
 * Handles the logout JS call: tells the IM client to log out and at once reports success with an
 * empty object, without waiting for any result.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("logout")
class LogoutHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val client = ImClientManager.initClient()
        client.logout()
        callback.success(JSONObject())
    }
}
