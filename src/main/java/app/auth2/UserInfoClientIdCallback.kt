/*
 * Parses the clientId lookup response for getOpenUserInfo and, when a clientId is found, asks the
 * host for the user's info. The response's data field is a JSON string whose own data field holds
 * the clientId, and each empty level fails the JS callback with its own getOpenUserInfo errMsg.
 * The app info, serialized with Gson and given the clientId, goes to the host's getUserInfo
 * together with the scopes and an OpenUserInfoCallback.
 */
package app.auth2

import android.text.TextUtils
import app.device2.GsonProvider
import app.disk.MiniApp
import app.host.ApiContext
import app.json.JsonBuilder
import app.host.JsCallback
import app.host.ResultCallback
import app.host.StringCallback
import org.json.JSONArray
import org.json.JSONObject

internal class UserInfoClientIdCallback (private val callback: JsCallback, private val context: ApiContext, private val app: MiniApp, private val scopes: JSONArray) : StringCallback {
    override fun onSuccess(response: String) {
        val clientIdStr = response.let { JSONObject(it).optString("data") }
        if (TextUtils.isEmpty(clientIdStr)) {
            callback?.run {
                callback.fail(JsonBuilder.of("errMsg", "getOpenUserInfo: fail, query clientId fail"))
            }
            return
        }
        // Example: {"data":"{\"data\":\"id1\"}"} yields clientId id1, while an inner string that
        // is not JSON makes JSONObject throw.
        val clientId = clientIdStr?.let { JSONObject(it).optString("data") }
        if (TextUtils.isEmpty(clientId)) {
            callback?.run {
                callback.fail(JsonBuilder.of("errMsg", "getOpenUserInfo: fail, no valid clientId is configured on the mini program console."))
            }
            return
        }
        val scopesInfo = scopes
        val appInfo = JSONObject(GsonProvider.gson.toJson(app.appInfo))
        appInfo.put("clientId", clientId)
        // OpenUserInfoCallback implements the raw ResultCallback and reads the result as a String.
        @Suppress("UNCHECKED_CAST")
        val nativeCallback = OpenUserInfoCallback(callback) as ResultCallback<String>
        context.callback.hostInterface.getUserInfo(
            appInfo.toString(),
            scopesInfo,
            nativeCallback
        )
    }

    /**
     * Transport failures give the same message as an empty outer data field, and errorCode and
     * errorMsg are not included.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        callback.run { callback.fail(JSONObject().put("errMsg", "getOpenUserInfo: fail, query clientId fail")) }
    }
}
