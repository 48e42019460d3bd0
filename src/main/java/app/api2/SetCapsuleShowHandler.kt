/*
 * Shows or hides the capsule when the host activity is a MaBaseActivity, then sends empty success.
 * Any other activity type gets a failure with an empty message.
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

@ApiPermissions("setCapsuleShow")
object SetCapsuleShowHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val activity = context.container.hostActivity
        if (activity is MaBaseActivity) {
            // optBoolean also accepts the strings "true" and "false". A missing key or any other
            // value falls back to true, which shows the capsule.
            val show = params.optBoolean("isShow", true)
            activity.showCapsule(show)
            CallbackUtils.invokeWithEmpty(this, callback)
        } else {
            CallbackUtils.failWithMessage(this, callback, "")
        }
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
