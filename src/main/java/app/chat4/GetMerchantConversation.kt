/*
 * Fetches the merchant conversation for the "storeId" sent by JS and replies through a
 * MultiCallbackHandler. Unlike the BaseJsApi calls here, it implements JsApiHandler.handle
 * directly.
 */
package app.chat4

import app.handlers.MultiCallbackHandler
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.ApiContext
import app.host.ApiPermissions
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("getMerchantConversation")
class GetMerchantConversation : JsApiHandler {
    override fun handle(garsarexJsCallback: JsCallback, garsarexNativeApiContext: ApiContext, jsonObject: JSONObject) {
        Logger.b()
        val merchantId=jsonObject.optString("storeId")
        ImClientManager.initClient().getMerchantConversation(merchantId, MultiCallbackHandler(garsarexJsCallback, 3))
    }
}
