/*
 * Handles setRead: maps readType to the client's read type and marks the conversation as read,
 * with ActivityCallbacks wrapping the JS callback for the result.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.astp.garsarex.ui.map.ActivityCallbacks
import com.huawei.cubeim.client.api.Api
import org.json.JSONObject

@ApiPermissions("setRead")
class SetReadHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val cid = params.optString("conversationId")
        val readType = params.optString("readType")
        val client = ImClientManager.initClient()
        val enums = Api.enums()
        // UNREAD:ARTICLE and UNREAD:MSG pick their own types; any other or missing value marks
        // everything as read.
        val type = when (readType) {
            "UNREAD:ARTICLE" -> enums.readTypeArticle()
            "UNREAD:MSG" -> enums.readTypeMsg()
            else -> enums.readTypeAll()
        }
        client.setRead(cid, type, ActivityCallbacks(callback))
    }
}
