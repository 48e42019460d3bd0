/*
 * Reports a session error to JS through fail, using chatParams() with type "onError" and a nested
 * "error" object.
 */
package app.chat4

import app.host.JsCallback
import app.im.ImClientManager
import logging.Logger
import com.huawei.cubeim.client.api.SessionError
import org.json.JSONObject

class SessionErrorTask(private val error: SessionError?, private val callback: JsCallback) : () -> Unit {
    override fun invoke() {
        val result = ImClientManager.chatParams()
        result.put("type", "onError")
        val errorObj = JSONObject()
        // With a null error no nested object is added, so JS sees only type "onError". Otherwise
        // the object carries the value of error() and the connect-failed, kicked-out and
        // auth-failed flags.
        if (error != null) {
            errorObj.put("error", error.error())
            errorObj.put("isConnectFailed", error.isConnectFailed)
            errorObj.put("isKickedOut", error.isKickedOut)
            errorObj.put("isAuthFailed", error.isAuthFailed)
            result.put("error", errorObj)
        }
        result.toString()
        Logger.b()
        callback.fail(result)
    }
}
