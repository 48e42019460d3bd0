/*
 * Parses the clientId lookup response for getAuthCode and, when a clientId is found, asks the host
 * to issue an auth code. The response's data field is itself a JSON string whose own data field
 * holds the clientId. An empty outer level fails the JS callback with 1201003 and an empty inner
 * level with 1201004. The Gson-serialized app info gets the clientId added and is sent with the
 * granted scopes and an AuthCodeCallback.
 */
package app.auth2

import android.text.TextUtils
import app.device2.GsonProvider
import app.disk.MiniApp
import app.host.ApiContext
import app.host.CallbackUtils
import app.host.JsCallback
import app.host.StringCallback
import org.json.JSONArray
import org.json.JSONObject

internal class AuthCodeClientIdCallback(private val callback: JsCallback, private val context: ApiContext, private val app: MiniApp, private val scopes: JSONArray) :
    StringCallback {

    override fun onSuccess(response: String) {
        val clientIdStr = JSONObject(response).optString("data")
        if (TextUtils.isEmpty(clientIdStr)) {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "query clientId fail", 1201003)
            return
        }
        // Example: {"data":"{\"data\":\"abc\"}"} yields clientId abc, while an inner string that
        // is not JSON makes JSONObject throw.
        val clientId = JSONObject(clientIdStr ?: "").optString("data")
        if (TextUtils.isEmpty(clientId)) {
            CallbackUtils.failWithCode(GetAuthCodeApi, callback, "no valid clientId is configured on the mini program console.", 1201004)
            return
        }
        val scopesInfo = scopes
        val appInfo = JSONObject(GsonProvider.gson.toJson(app.appInfo))
        appInfo.put("clientId", clientId)
        val nativeCallback = AuthCodeCallback(callback, app)
        context.callback.hostInterface.getAuthCode(
            appInfo.toString(),
            scopesInfo,
            nativeCallback
        )
    }


    /**
     * A transport failure gets the same 1201003 result as an empty outer data field, and errorCode
     * and errorMsg are ignored.
     */
    override fun onFail(errorCode: Int, errorMsg: String) {
        CallbackUtils.failWithCode(GetAuthCodeApi, callback, "query clientId fail", 1201003)
    }

}
