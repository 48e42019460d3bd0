/*
 * Looks up the conversation whose id is the JS "cid" parameter. The result reaches the JS callback
 * through a MultiCallbackHandler built from that callback and 3.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import app.handlers.MultiCallbackHandler
import org.json.JSONObject

@ApiPermissions("getConversation")
class GetConversation : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val cid = params.optString("cid")
        ImClientManager.initClient().getConversation(cid, MultiCallbackHandler(callback, 3))
    }
}
