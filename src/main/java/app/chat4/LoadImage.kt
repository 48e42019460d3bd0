package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import com.huawei.digitalpayment.customer.homev6.pop.ImageSendCallback
import org.json.JSONObject

@ApiPermissions(["loadImage"])
class LoadImage : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val conversationId = params.optString("conversationId")
        val url = params.optString("url")
        // The conversation is fetched first; the url and JS callback travel inside
        // ImageSendCallback, which receives the lookup result.
        ImClientManager.initClient().getConversation(conversationId, ImageSendCallback(url, callback))
    }
}
