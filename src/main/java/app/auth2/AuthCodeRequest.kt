/*
 * Callable function object that exchanges an auth code with the host's server. It posts authCode,
 * mappId and, when non-empty, mappVersionId as a JSON body to the configured server base plus
 * /miniprogram/authCode, with timeout argument 20000. The PinCallback answers the JS callback.
 */
package app.auth2

import android.text.TextUtils
import app.checkout.PinCallback
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.disk.MiniApp
import app.host.JsCallback
import app.host.MiniAppManager
import org.json.JSONObject

class AuthCodeRequest(private val app: MiniApp, private val authCode: String,
                      private val callback: JsCallback
) : () -> Unit {

    override fun invoke() {
        val appId = app.appInfo.id
        val appVersionId = app.appInfo.instanceId
        val resultCallback = PinCallback(callback, 3)
        // The !! makes a null serverConfig throw a NullPointerException on the calling thread.
        val serverUrl = MiniAppManager.getCurrentInstance().hostInterface.serverConfig!! + "/miniprogram/authCode"
        val params = JSONObject().apply {
            put("authCode", authCode)
            put("mappId", appId)
            if (!TextUtils.isEmpty(appVersionId)) {
                put("mappVersionId", appVersionId)
            }
        }
        val headers = BridgeLoader.buildHeaders()
        RequestUtil.sendRequest(serverUrl, params.toString(), "POST", headers, 20000, resultCallback)
    }
}
