/*
 * Delivers an API result to the web view as a script call and logs it. success and fail both build
 * the script through buildCallbackScript, with code 200 or -1, then evaluate it in the web view.
 */
package app.api2

import android.text.TextUtils
import app.host.JsCallback
import com.huawei.astp.garsarex.engine.LogLevel
import com.huawei.astp.garsarex.engine.WebViewForMiniApp
import app.devtools.session.GarsarexLogger
import org.json.JSONObject

class WebViewCallback(@JvmField val jsRunnable: WebViewForMiniApp, @JvmField val apiName: String?) : JsCallback {

    override fun success(jsonObject: JSONObject) {
        val message = buildCallbackScript(apiName, 200, jsonObject)
        GarsarexLogger.logInfo(LogLevel.XM_NATIVE_SCHEMA, "Api$apiName <success>", message)
        jsRunnable.evaluateScript(message)
    }

    override fun fail() {
        // The no-argument fail sends an empty object, so data is {}.
        fail(JSONObject())
    }

    override fun fail(jsonObject: JSONObject) {
        val message = buildCallbackScript(apiName, -1, jsonObject)
        GarsarexLogger.logError(LogLevel.XM_NATIVE_SCHEMA, "Api$apiName <fail>", message)
        jsRunnable.evaluateScript(message)
    }

    companion object {
        @JvmStatic
        fun buildCallbackScript(apiName: String?, code: Int, jsonObject: JSONObject): String {
            // Example: a result holding the callback key with 24.0 gives data as the string 24.0,
            // while a result without the key, such as {a: 1}, gives data {a: 1}.
            val callbackKey = jsonObject.optString("xm_string_callback_key", "")
            val message = JSONObject().put("code", code)

            // A plain string result under the callback key is sent as data instead of the whole object
            if (callbackKey.isEmpty()) {
                message.put("data", jsonObject)
            } else if (!TextUtils.isEmpty(callbackKey)) {
                message.put("data", callbackKey)
            }

            // A null apiName is written as null inside the quotes.
            return "window.JSBridge.onSuccess('$apiName', $message)"
        }
    }
}
