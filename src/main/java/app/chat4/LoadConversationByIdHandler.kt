/*
 * Handles the loadConversationById JS call. It reads "cid" and asks the IM client to load that
 * conversation, and ConversationResultTask formats the outcome.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("loadConversationById")
class LoadConversationByIdHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        // optString turns a missing cid into an empty string, which is passed on unchanged.
        val cid = params.optString("cid")
        val client = ImClientManager.initClient()
        // The result reaches the callback later, on the main thread, not from this method.
        client.loadConversationById(cid) { error, conversation ->
            ImClientManager.runOnMainThread(ConversationResultTask(error, conversation, callback))
        }
    }

}
