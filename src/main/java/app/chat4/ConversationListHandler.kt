/*
 * Handles the JS call that loads every conversation of one type. It reads sortType and convType
 * from params, maps them to the IM SDK's enum values, and starts the load. The result goes back
 * through a CallbackHandler wrapping the JS callback.
 */
package app.chat4

import app.bridge2.BaseJsApi
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.im.ImClientManager
import app.ui.callbacks.CallbackHandler
import logging.Logger
import com.huawei.cubeim.client.api.Api
import org.json.JSONObject

/**
 * Handler for loadAllConversationsByType
 */
@ApiPermissions("loadAllConversationsByType")
class ConversationListHandler : BaseJsApi() {

    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.record()
        // optInt gives 0 for a missing or non-numeric key, so an absent sortType or convType falls
        // through to the else branches below.
        val sortType = params.optInt("sortType")
        val convType = params.optInt("convType")

        val client = ImClientManager.initClient()
        // Only 1 selects name ascending and only 2 selects name descending; 0, 3 or -1 all sort by
        // last conversation time.
        val sort = when (sortType) {
            1 -> Api.enums().sortTypeByNameAsc()
            2 -> Api.enums().sortTypeByNameDesc()
            else -> Api.enums().sortTypeByLastConvTime()
        }
        // Only 2 selects official accounts; every other value, including a missing key, selects
        // merchant chat.
        val type = when (convType) {
            2 -> Api.enums().convTypeOfficialAccount()
            else -> Api.enums().convTypeMerchantChat()
        }

        client.loadAllConversationsByType(sort, type, CallbackHandler(callback))
    }
}
