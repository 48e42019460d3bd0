/*
 * Closes the toast for hideToast: handle calls hideToast on the host activity and replies with a
 * success errMsg. Only an MaBaseActivity host can do this; any other host gets a failure errMsg
 * and nothing is hidden.
 */
package app.api2

import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("hideToast")
object HideToastApi: JsApiHandler {

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val jsonObject = JSONObject()
        val activity = context.container.hostActivity
        // put returns the same object, so jsonObject is filled and passed to the callback in one
        // expression.
        if (activity !is MaBaseActivity) {
            callback.fail(jsonObject.put("errMsg", "hideToast: " + activity.getString(R.string.executeFailed)))
            return
        }
        activity.hideToast()
        callback.success(jsonObject.put("errMsg", "hideToast: " + activity.getString(R.string.executeSuccess)))
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
