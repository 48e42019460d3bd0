/*
 * Implements the "xm_showToast" API. It shows the "msg" parameter as a toast when the host
 * activity is an MaBaseActivity and reports success; otherwise it fails with a localized message.
 */
package app.api2

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("xm_showToast")
object ShowToastHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val result = JSONObject()
        val activity = context.container.hostActivity
        // A missing "msg" fails before any activity check, with the empty-title text appended.
        if (params.has("msg")) {
            val msg = params.getString("msg")
            if (activity is MaBaseActivity) {
                val baseActivity = activity
                // Every message uses the same fixed arguments, and success is reported without
                // checking the toast call's outcome.
                baseActivity.showToast(msg, "none", false, 2000, null)
                result.put(
                    "errMsg",
                    "showToast: ${activity.getString(R.string.executeSuccess)}"
                )
                callback.success(result)
            } else {
                // Hosts that are not an MaBaseActivity get fail, since the toast is only reached
                // through that type.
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
