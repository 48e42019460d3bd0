/*
 * Serves setBackgroundTextStyle by mapping "dark" to black and "light" to white, then setting that
 * as the accent color of the top-most page in the frame layout. It fails when no page is shown or
 * when textStyle is anything but those two values. Unlike setBackgroundColor, a missing textStyle
 * is a failure.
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

@ApiPermissions("setBackgroundTextStyle")
object SetBackgroundTextStyleHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val garsarexGui = context.container
        val currentActivity = garsarexGui.hostActivity
        val resultObj = JSONObject()
        val currentView: BasePage? = if (garsarexGui.frameLayout.childCount > 0) {
            // As in setBackgroundColor, the last child of frameLayout is taken as the page. A
            // child that is not a BasePage throws ClassCastException.
            garsarexGui.frameLayout.getChildAt(garsarexGui.frameLayout.childCount - 1) as BasePage
        } else {
            null
        }
        if (currentView === null) {
            val apiName= "setBackgroundTextStyle"
            val failedMsg = currentActivity.getString(R.string.executeFailed)
            callback.fail(resultObj.put("errMsg", "$apiName: $failedMsg"))
            Log.e("MaSetBackgroundTextStyle", "${apiName}: ${failedMsg}, ${currentActivity.getString(R.string.nullCurrentPage)}")
            return
        }
        val textStyle: String? = if (params.has("textStyle")) params.getString("textStyle") else null
        // && binds tighter than ||, so this reads "null, or neither dark nor light". The match is
        // case-sensitive, so "Dark" fails.
        if (textStyle === null || textStyle != "dark" && textStyle != "light") {
            val apiName= "setBackgroundTextStyle"
            val errorMsg = "${currentActivity.getString(R.string.executeFailed)}, ${currentActivity.getString(R.string.textStyleError)}"
            callback.fail(resultObj.put("errMsg", "$apiName: $errorMsg"))
            return
        }
        // "dark" yields "#000000" and "light" yields "#ffffff".
        val currentColor = when (textStyle) {
            "dark" -> "#000000"
            "light" -> "#ffffff"
            else -> "#000000"
        }
        currentView.setAccentColor(currentColor)
        val apiName= "setBackgroundTextStyle"
        val successMsg = currentActivity.getString(R.string.executeSuccess)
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
