/*
 * Implements the close API. If the host activity is a MaBaseActivity, it exits the mini program
 * and reports success; otherwise it reports failure without closing anything.
 */
package app.api2

import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("close")
object CloseHandler : JsApiHandler {

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {

        val hostActivity = context.container.getHostActivity()
        if (hostActivity is MaBaseActivity) {
            hostActivity.exitMiniProgram()
            callback.success(JSONObject().put("errMsg", "close miniApp success"))
        } else {
            // Any other host activity type cannot be closed by this handler.
            callback.fail(JSONObject().put("errMsg", "close miniApp fail"))
        }
    }
}
