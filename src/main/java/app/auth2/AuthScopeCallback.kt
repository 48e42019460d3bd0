/*
 * Receives the outcome of the scope request started by GetAuthCodeApi. A success that carries
 * scopeIds starts FetchUserInfoAction on a new thread with those ids. Every other outcome fails
 * the JS callback. A rejected single scopeId gives 1201000, a rejected scopeIds list or a missing
 * payload gives 1201001, and a user cancel gives 1201002.
 */
package app.auth2

import app.disk.MiniApp
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsCallback
import kotlin.concurrent.thread
import org.json.JSONObject

internal class AuthScopeCallback(private val callback: JsCallback, private val context: ApiContext, private val app: MiniApp) : CancellableCallback<JSONObject> {

    override fun onSuccess(arg: JSONObject?) {
        if (arg != null && arg.has("scopeIds")) {
            val array = arg.getJSONArray("scopeIds")
            val fetchUserInfoAction = FetchUserInfoAction(callback, context, app, array)
            thread { fetchUserInfoAction.invoke() }
        } else {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "has no permission", 1201001)
        }
    }

    override fun onFail(arg: JSONObject?) {
        if (arg != null && (arg.has("scopeIds") || arg.has("scopeId"))) {
            // When both keys are present, scopeId wins and the illegal-parameter message is
            // reported.
            if (arg.has("scopeId")) {
                CallbackUtils.failWithCode(GetAuthCodeApi, callback, "input param scope: ${arg.optString("scopeId")} illegal", 1201000)
            } else {
                val array = arg.getJSONArray("scopeIds")
                // The set drops duplicates. Example: [AUTH_BASE, AUTH_USER, AUTH_USER] gives
                // "AUTH_USER has no permission", while [AUTH_BASE] alone leaves the set empty and
                // gives the login-refused message.
                val set = HashSet<String>()
                for (i in 0 until array.length()) {
                    if (array[i] != "AUTH_BASE") {
                        set.add(array[i].toString())
                    }
                }
                val message = if (set.isEmpty()) {
                    "unauthorized, user does not allow login authority"
                } else {
                    "${set.joinToString()} has no permission"
                }
                CallbackUtils.failWithCode(GetAuthCodeApi, callback, message, 1201001)
            }
        } else {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "has no permission", 1201001)
        }
    }

    override fun onCancel(arg: JSONObject?) {
        CallbackUtils.failWithCode(GetAuthCodeApi, callback, "unauthorized, user cancel authorize", 1201002)
    }

}
