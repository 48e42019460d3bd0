package app.device2

import app.handlers2.AccessTokenManager
import app.host.StringCallback
import app.instance.InstanceHolder
import org.json.JSONObject

/**
 * Requests from the SDK to the mini-program platform server (the host's server config): request
 * headers, report uploads and the mini-app info queries. Query answers reach the callback as the
 * server's body under "data".
 */
object BridgeLoader {
    private const val TIMEOUT = 20_000
    private const val MANAGEMENT = "/garsarex-cloud/api/app/miniapp-management/v1"

    /**
     * JSON headers with the host's own request head; withToken adds the SDK access token (false
     * for the token request itself).
     */
    @JvmStatic
    @JvmOverloads
    fun buildHeaders(withToken: Boolean = true): JSONObject {
        val headers = JSONObject()
        headers.put("Content-Type", "application/json")
        val hostHead = InstanceHolder.currentInstance.hostInterface.requestHead
        if (hostHead != null) {
            for (key in hostHead.keys()) {
                headers.put(key, hostHead.get(key))
            }
        }
        if (withToken) {
            headers.put("access-token", AccessTokenManager.getAccessToken(false))
        }
        return headers
    }

    @JvmStatic
    fun post(path: String, body: String, callback: StringCallback) {
        send(path, body, callback, true)
    }

    /** The released version of a mini app. */
    @JvmStatic
    @JvmOverloads
    fun queryAppInfo(appId: String, callback: StringCallback, withToken: Boolean = true) {
        val body = JSONObject().put("mappId", appId)
        send("$MANAGEMENT/releaseApp/query", body.toString(), callback, withToken)
    }

    @JvmStatic
    @JvmOverloads
    fun queryLatestAppInfo(appId: String, callback: StringCallback, withToken: Boolean = true) {
        val body = JSONObject().put("mappId", appId)
        send("$MANAGEMENT/latestVersion/query", body.toString(), callback, withToken)
    }

    /** A trial version, named by its version and package sign. */
    @JvmStatic
    @JvmOverloads
    fun queryTrialAppInfo(appId: String, version: String?, sign: String?, callback: StringCallback, withToken: Boolean = true) {
        send("$MANAGEMENT/trialApp/query", trialBody(appId, version, sign).toString(), callback, withToken)
    }

    /** A version opened from a QR code; the code's type tells trial from developing versions. */
    @JvmStatic
    @JvmOverloads
    fun queryQrCodeAppInfo(
        appId: String,
        version: String?,
        sign: String?,
        qrCodeType: String?,
        callback: StringCallback,
        withToken: Boolean = true
    ) {
        val body = trialBody(appId, version, sign).put("qrCodeType", qrCodeType ?: "")
        send("$MANAGEMENT/trialApp/query", body.toString(), callback, withToken)
    }

    private fun trialBody(appId: String, version: String?, sign: String?): JSONObject {
        val body = JSONObject().put("mappId", appId)
        if (!version.isNullOrEmpty()) {
            body.put("version", version)
        }
        if (!sign.isNullOrEmpty()) {
            body.put("sign", sign)
        }
        return body
    }

    private fun send(path: String, body: String, callback: StringCallback, withToken: Boolean) {
        // Throws if no server config is set, like the SDK's other platform requests.
        val serverConfig = InstanceHolder.currentInstance.hostInterface.serverConfig!!
        RequestUtil.sendRequest(serverConfig + path, body, "POST", buildHeaders(withToken), TIMEOUT, callback)
    }
}
