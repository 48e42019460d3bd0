/*
 * Handles the loadConversationsByType JS call. It picks a conversation type from the params and
 * asks the IM client for conversations older than oldestConvSeq.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.Api
import app.ui.callbacks.CallbackHandler
import org.json.JSONObject

@ApiPermissions("loadConversationsByType")
class LoadConversationsByTypeHandler : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.log()
        val convType = params.optInt("convType")
        val oldestConvSeq = params.optLong("oldestConvSeq")
        val client = ImClientManager.initClient()
        val enums = Api.enums()
        // Only convType 2 selects official accounts; any other value, including a missing one read
        // as 0, selects merchant chats.
        val type = if (convType == 2) enums.convTypeOfficialAccount() else enums.convTypeMerchantChat()
        // The JS callback is handed to the client wrapped in CallbackHandler; this method sends no
        // reply itself.
        client.loadConversationsByType(type, oldestConvSeq, CallbackHandler(callback))
    }
}
