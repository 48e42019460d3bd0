/*
 * Handles sendMessage by reading conversationId and fetching that conversation. Creating and
 * sending the message is left to SendMessageConvCallback, which receives this handler and the full
 * params.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("sendMessage")
class SendMessageHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val cid = params.optString("conversationId")
        val client = ImClientManager.initClient()
        client.getConversation(cid, SendMessageConvCallback(this, callback, params))
    }
}
