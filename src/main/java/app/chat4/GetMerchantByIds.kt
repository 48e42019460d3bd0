/*
 * Loads merchants for the "merchantIds" string sent by JS. MerchantsCallbackAdapter forwards the
 * result to JS as a merchant array.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("getMerchantByIds")
class GetMerchantByIds : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val merchardIds = params.optString("merchantIds")
        // optBoolean returns false when "skipCache" is missing or is not a boolean, so a missing
        // flag is passed as false.
        val skipCache = params.optBoolean("skipCache")
        ImClientManager.initClient().loadMerchantByIds(merchardIds, skipCache, MerchantsCallbackAdapter(callback))
    }
}
