/*
 * Tells JS whether any listener of one kind is registered by checking whether the matching
 * disposable set in ImClientManager has entries.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger
import org.json.JSONObject

@ApiPermissions("isListenerExist")
class IsListenerExist : BaseJsApi() {
    override fun handle2(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val type = params.optString("type")
        Logger.b()
        // "0" selects session listeners, "1" conversation listeners and "2" message listeners,
        // matching the sets the Add calls store into. Any other value, such as "3", yields false.
        val disposables = when (type) {
            "0" -> ImClientManager.clientDisposables
            "1" -> ImClientManager.msgDisposables
            "2" -> ImClientManager.callDisposables
            else -> null
        }
        val result = JSONObject()
        result.put("isExist", disposables != null && !disposables.isEmpty())
        result.toString()
        Logger.b()
        callback.success(result)
    }
}
