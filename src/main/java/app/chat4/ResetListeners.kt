/*
 * Removes every listener of one kind. The "type" value picks a disposable set from
 * ImClientManager, then each entry is disposed and the set is emptied.
 */
package app.chat4

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsCallback
import app.bridge2.BaseJsApi
import app.im.ImClientManager
import logging.Logger

import org.json.JSONObject

@ApiPermissions("imInit")
class ResetListeners : BaseJsApi() {
    override fun handle2(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject) {
        Logger.b()
        val type = params.optString("type")
        val disposables = when (type) {
            "0" -> ImClientManager.clientDisposables
            "1" -> ImClientManager.msgDisposables
            "2" -> ImClientManager.callDisposables
            else -> null
        }
        if (disposables != null) {
            for (disposable in disposables) {
                disposable.dispose()
            }
            // Clearing the set after disposal makes IsListenerExist report false for this type
            // afterwards.
            disposables.clear()
        }
        // An unknown type disposes nothing but still answers with success.
        callback.success(JSONObject())
    }
}
