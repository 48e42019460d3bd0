/*
 * Answers a request for the menu button's bounds by reading the rect that the host activity
 * exposes and copying its size and edge values into a JSON result. Only a host activity of type
 * MaBaseActivity has that rect. Any other host gets a failure with no payload.
 */
package app.api2

import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

/**
 * Returns the bounding rect of the menu button.
 */
@ApiPermissions("getMenuButtonBoundingClientRect")
object MenuButtonRectApi : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        // The else branch reports the failure and returns, so result holds a rect only when the
        // type check passes.
        val result = if (activity is MaBaseActivity) {
            activity.menuButtonRect
        } else {
            callback.fail()
            return
        }
        // The six values are copied as they are, with no unit conversion here.
        val json = JSONObject()
        json.put("width", result.width)
        json.put("height", result.height)
        json.put("top", result.top)
        json.put("right", result.right)
        json.put("bottom", result.bottom)
        json.put("left", result.left)
        callback.success(json)
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
