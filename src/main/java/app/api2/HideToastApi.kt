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

    /**
     * Only a MaBaseActivity host can hide a toast. Any other host fails with executeFailed before
     * hideToast is called.
     */
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val jsonObject = JSONObject()
        val activity = com.google.android.gms.measurement.internal.b_2.a(context, "getHostActivity(...)")
        if (activity !is MaBaseActivity) {
            com.google.android.gms.internal.measurement.c_2.b(
                "hideToast: ",
                activity.getString(R.string.executeFailed),
                jsonObject,
                "errMsg",
                callback
            )
            return
        }
        activity.hideToast()
        // Success is reported right after hideToast returns.
        com.google.android.gms.measurement.internal.a_2.b(
            "hideToast: ",
            activity.getString(R.string.executeSuccess),
            jsonObject,
            "errMsg",
            callback
        )
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
