/*
 * Implements showExceptionTip by showing the "msg" parameter as a toast on an MaBaseActivity host
 * and reporting success; the result messages carry a "showToast:" prefix.
 */
package app.api2

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("showExceptionTip")
object ShowExceptionTipHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val result = JSONObject()
        val activity = context.container.hostActivity
        // Without "msg", the call fails with the empty-title string and nothing is shown.
        if (params.has("msg")) {
            val msg = params.getString("msg")
            // Any other kind of host activity cannot show the toast, so the call fails even though
            // msg was given.
            if (activity is MaBaseActivity) {
                val baseActivity = activity
                // The toast call's outcome is not checked; success is reported right after it, and
                // every message uses the same fixed arguments.
                baseActivity.showToast(msg, "none", false, 2000, null)
                result.put(
                    "errMsg",
                    "showToast: ${activity.getString(R.string.executeSuccess)}"
                )
                callback.success(result)
            } else {
                result.put(
                    "errMsg",
                    "showToast: ${activity.getString(R.string.executeFailed)}"
                )
                callback.fail(result)
            }
        } else {
            callback.fail(
                result.put(
                    "errMsg",
                    "showToast: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.titleEmpty)
                    }"
                )
            )
        }
    }

}
