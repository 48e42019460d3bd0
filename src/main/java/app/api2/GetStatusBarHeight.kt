/*
 * Reports the system status bar height to the script side in density-independent units. It reads
 * the platform's own status_bar_height dimension, not any window of the host, and all the work
 * happens in handle.
 */
package app.api2

import android.content.res.Resources
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.callback5.NativeApiContext
import app.util.FloatConverter
import org.json.JSONObject

@ApiPermissions("getStatusBarHeight")
object GetStatusBarHeight : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val result = JSONObject()
        val dm = Resources.getSystem()
        val statusBarId = dm.getIdentifier("status_bar_height", "dimen", "android")
        val heightPx = dm.getDimensionPixelSize(statusBarId)
        // Pixels divided by density give dp: 72 px at density 3.0 gives 24.0.
        val heightDp = heightPx / dm.displayMetrics.density
        // Stored under the callback key, so a WebViewCallback sends this value alone as data.
        result.put("xm_string_callback_key", FloatConverter.convert(heightDp))
        callback.success(result)
    }

    override fun handleWith(nativeApiContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
