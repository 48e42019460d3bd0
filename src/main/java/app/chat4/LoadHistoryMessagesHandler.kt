/*
 * Handles loadHistoryMessages by reading conversationId, startSeqID and count and then fetching
 * the conversation. LoadHistoryCallback loads the messages once the conversation arrives.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("loadHistoryMessages")
class LoadHistoryMessagesHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val cid = params.optString("conversationId")
        val client = ImClientManager.initClient()
        // optLong reads a missing number as 0.
        val startSeqId = params.optLong("startSeqID")
        val count = params.optLong("count")
        client.getConversation(cid, LoadHistoryCallback(startSeqId, count, callback))
    }
}
