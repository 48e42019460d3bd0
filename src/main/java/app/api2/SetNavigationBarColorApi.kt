/*
 * Validates setNavigationBarColor parameters and, when every check passes, hands the colouring of
 * the navigation bar to the host MaBaseActivity. The checks run in a fixed order and stop at the
 * first failure with a localized errMsg. frontColor must be present and be #ffffff or #000000, and
 * backgroundColor must be present and be a hex colour. The host must be a MaBaseActivity, and the
 * nav bar must not be gone. Only then is the activity's setNavigationBarColor called and success
 * reported.
 */
package app.api2

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("setNavigationBarColor")
object SetNavigationBarColorApi : JsApiHandler {


    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        val activity = context.container.hostActivity
        val frontColor = if (params.has("frontColor")) params.getString("frontColor") else null
        val backgroundColor =
            if (params.has("backgroundColor")) params.getString("backgroundColor") else null
        val animation =
            if (params.has("animation")) params.getJSONObject("animation") else null
        val resultObj = JSONObject()
        if (frontColor == null) {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.frontColorEmpty)
                    }"
                )
            )
            return
        }
        // The comparison is exact and case sensitive, so "#FFFFFF" or "white" is rejected.
        if (frontColor != "#ffffff" && frontColor != "#000000") {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.frontColorInvalid)
                    }"
                )
            )
            return
        }
        if (backgroundColor == null) {
            callback.fail(
                resultObj.put(
                    "errMsg", "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}, ${activity.getString(
                        R.string.backgroundColorEmpty
                    )}"
                )
            )
            return
        }

        fun isColorValid(color: String): Boolean {
            // matches requires the whole string to fit, so #fff and #1a2B3c pass while #ffffffff,
            // #ffff or a value without # fail.
            val hexColorRegex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            val result = hexColorRegex.matches(color)
            Log.d("ColorUtil", "isColorValid: $result")
            return result
        }

        if (!isColorValid(backgroundColor)) {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.backgroundInvalid)
                    }"
                )
            )

            return
        }

        // This host check comes after parameter validation, so a bad parameter is reported even on
        // a host that cannot show the bar.
        if (activity !is MaBaseActivity) {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}"
                )
            )
            return
        }

        // The !! throws if the host layout has no navBar view; nothing here catches it.
        val navBar = activity.findViewById<LinearLayout>(R.id.navBar)!!
        // A hidden bar returns only the generic failure text to the caller; the specific reason
        // goes to the log.
        if (navBar.visibility == View.GONE) {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}"
                )
            )
            Log.e(
                "MaSetNavigationBarColor",
                "setNavigationBarColor: ${activity.getString(R.string.executeFailed)}, ${
                    activity.getString(R.string.navigationBarHidden)
                }"
            )
            return
        }
        // animation is null when the caller omitted it, so the activity method must accept that.
        activity.setNavigationBarColor(
            frontColor,
            backgroundColor,
            animation
        )
        callback.success(
            resultObj.put(
                "errMsg",
                "setNavigationBarColor: ${activity.getString(R.string.executeSuccess)}"
            )
        )
    }
}
