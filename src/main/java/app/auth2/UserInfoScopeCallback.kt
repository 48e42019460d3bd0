/*
 * Handles the user's answer to the AUTH_USER scope request sent by GetOpenUserInfoApi. A success
 * whose scopeIds include AUTH_USER starts UserInfoRequestAction on a new thread. Any other
 * success, every failure and a cancel fail the JS callback with a getOpenUserInfo message instead.
 */
package app.auth2

import app.json.JsonBuilder
import app.disk.MiniApp
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsCallback
import kotlin.concurrent.thread
import org.json.JSONObject

internal class UserInfoScopeCallback(private val callback: JsCallback, private val context: ApiContext, private val app: MiniApp) : CancellableCallback<JSONObject> {
    override fun onSuccess(arg: JSONObject?) {
        if (arg != null && arg.has("scopeIds")) {
            val scopeIds = arg.getJSONArray("scopeIds")
            val scopesInfo = scopeIds.toString()
            // This is a substring test on the array's JSON text, for example
            // ["AUTH_BASE","AUTH_USER"], not a per-element comparison.
            if (!scopesInfo.contains("AUTH_USER")) {
                callback?.run { callback.fail(JsonBuilder.of("errMsg", "getOpenUserInfo: fail, AUTH_USER has no permission")) }
                return
            }
            // One request thread starts for each exact AUTH_USER entry, and each thread gets the
            // full scopeIds array.
            for (i in 0 until scopeIds.length()) {
                if (scopeIds[i] == "AUTH_USER") {
                    val userInfoRequestAction = UserInfoRequestAction(callback, context, app, scopeIds)
                    thread { userInfoRequestAction.invoke() }
                }
            }
        } else {
            callback?.run { callback.fail(JsonBuilder.of("errMsg", "getOpenUserInfo: fail, has no permission")) }
        }
    }

    override fun onFail(arg: JSONObject?) {
        if (arg != null && arg.has("scopeIds")) {
            val array = arg.getJSONArray("scopeIds")
            // AUTH_BASE is left out of the message and duplicates collapse. An array holding only
            // AUTH_BASE gives an empty name before "has no permission".
            val set = HashSet<String>()
            for (i in 0 until array.length()) {
                if (array[i] != "AUTH_BASE") {
                    set.add(array[i].toString())
                }
            }
            callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail, ${set.joinToString()} has no permission"))
        } else {
            callback.fail(JsonBuilder.of("errMsg", "getOpenUserInfo: fail, not config valid scope: AUTH_USER"))
        }
    }

    /**
     * A cancel goes through CallbackUtils.failWithMessage for GetOpenUserInfoApi rather than
     * through a raw errMsg object like the other failures.
     */
    override fun onCancel(arg: JSONObject?) {
        callback.let { CallbackUtils.failWithMessage(GetOpenUserInfoApi, it, "unauthorized, user cancel authorize") }
    }
}
