/*
 * Serves setBackgroundColor by applying a hex color to the top-most page in the container's frame
 * layout. It fails when no page is shown, or when backgroundColor is given but is not in #RGB or
 * #RRGGBB form. A missing backgroundColor is not an error: it succeeds without changing anything.
 * Every reply carries an errMsg made of the API name and a localized text.
 */
package app.api2

import android.util.Log
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import org.json.JSONObject

@ApiPermissions("setBackgroundColor")
object SetBackgroundColorHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val garsarexGui = context.container
        val currentActivity = garsarexGui.hostActivity
        val resultObj = JSONObject()
        // The last child of frameLayout is taken as the current page. If that child is another
        // kind of view, the cast to BasePage throws ClassCastException.
        val currentView: BasePage? = if (garsarexGui.frameLayout.childCount > 0) {
            garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
        } else {
            null
        }
        if (currentView === null) {
            val apiName= "setBackgroundColor"
            val failedMsg = currentActivity.getString(R.string.executeFailed)
            callback.fail(resultObj.put("errMsg", "$apiName: $failedMsg"))
            Log.e("MaSetBackgroundColor", "${apiName}: ${failedMsg}, ${currentActivity.getString(R.string.nullCurrentPage)}")
            return
        }
        // getString turns a number into its text, so a value like 123 reaches the pattern check
        // and fails there.
        val backgroundColor: String? = if (params.has("backgroundColor")) params.getString("backgroundColor") else null
        if (backgroundColor !== null) {
            // matches needs the whole string to fit. "#1a2b3c" and "#abc" pass, while "#1a2b3c4d",
            // "#abcd" and "1a2b3c" without the hash fail.
            val colorRegex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: ${colorRegex.matches(backgroundColor)}")
            if (!colorRegex.matches(backgroundColor)) {
                val apiName= "setBackgroundColor"
                val errorMsg = "${currentActivity.getString(R.string.executeFailed)}, ${currentActivity.getString(R.string.backgroundColorError)}"
                callback.fail(resultObj.put("errMsg", "$apiName: $errorMsg"))
                return
            }
        }
        // This runs only when the color was absent or passed the pattern check.
        if (backgroundColor !== null) { currentView.setPrimaryColor(backgroundColor) }
        val apiName= "setBackgroundColor"
        val successMsg = currentActivity.getString(R.string.executeSuccess)
        // The success reply also uses the errMsg key, holding the localized success text.
        callback.success(resultObj.put("errMsg", "$apiName: $successMsg"))
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
