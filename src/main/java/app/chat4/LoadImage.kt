package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("loadImage")
class LoadImage : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        Logger.b()
        val conversationId = params.optString("conversationId")
        val url = params.optString("url")
        // The conversation is fetched first, then the image is loaded through it; either failure
        // reaches the JS callback as the result's error.
        ImClientManager.initClient().getConversation(conversationId) { error, conversation ->
            if (conversation == null) {
                ImClientManager.runOnMainThread(EncodeImageTask(error, null, callback))
            } else {
                conversation.loadImage(url) { loadError, encodedImage ->
                    ImClientManager.runOnMainThread(EncodeImageTask(loadError, encodedImage, callback))
                }
            }
        }
    }
}
