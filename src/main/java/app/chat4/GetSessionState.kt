/*
 * Answers JS synchronously with the client's session state as three flags: isConnected,
 * isConnecting and isDisconnect.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("getSessionState")
class GetSessionState : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val result = JSONObject()
        // Each flag reads sessionState again. When sessionState is null the value is null and
        // org.json omits that key, so JS can receive an empty object.
        result.put("isConnected", ImClientManager.initClient().sessionState?.isConnected())
        result.put("isConnecting", ImClientManager.initClient().sessionState?.isConnecting())
        result.put("isDisconnect", ImClientManager.initClient().sessionState?.isDisconnect())
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
