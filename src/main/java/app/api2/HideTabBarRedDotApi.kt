/*
 * Hides the red dot and number badge of one tab for hideTabBarRedDot. handle takes the top page of
 * the container, requires it to be a TabPage, reads an integer index, and hides the dot and badge
 * views the tab bar returns for that index. Each failed check sends an errMsg through
 * callback.fail and returns before any view changes.
 */
package app.api2

import android.util.Log
import android.view.View
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@ApiPermissions("hideTabBarRedDot")
object HideTabBarRedDotApi: JsApiHandler {

    override fun handleWith(
        context: NativeApiContext,
        params: JSONObject,
        callback: JsCallback,
    ) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val container = context.container
        val activity = container.hostActivity
        val output = JSONObject()
        // The top child is cast to BasePage, so a child of another type throws here instead of
        // failing through the checks below.
        val currentPage = if (container.frameLayout.childCount > 0) {
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
        } else {
            null
        }

        if (currentPage == null) {
            callback.fail(output.put("errMsg", "hideTabBarRedDot: " + activity.getString(R.string.executeFailed)))
            Log.e(
                "MaHideTabBarRedDot",
                "hideTabBarRedDot: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.nullCurrentPage)}"
            )
            return
        }

        // A page that is not a tab page fails with the same message as a missing page but is not
        // logged.
        if (currentPage !is TabPage) {
            callback.fail(output.put("errMsg", "hideTabBarRedDot: " + activity.getString(R.string.executeFailed)))
            return
        }

        val index = if (params.has("index")) params.get("index") else null
        // Only a JSON integer passes: 1.0 arrives as a Double and "1" as a String, and both take
        // the else branch.
        if (index is Int) {
            val tabBar = currentPage.tabBar
            val redDotTextView = tabBar.getRedDotView(index)
            // A null dot view is the only range check; the badge is looked up only after the dot
            // view exists.
            if (redDotTextView == null) {
                callback.fail(output.put("errMsg", "hideTabBarRedDot: fail, parameter error: index is out of range"))
                return
            }
            // 隐藏红点
            redDotTextView.visibility = View.GONE

            // 隐藏数字气泡
            val badgeTextView = tabBar.getBadgeView(index)
            // A missing badge view is ignored and the call still succeeds.
            badgeTextView?.visibility = View.GONE

            callback.success(output.put("errMsg", "hideTabBarRedDot: " + activity.getString(R.string.executeSuccess)))
        } else {
            callback.fail(
                output.put(
                    "errMsg",
                    ("hideTabBarRedDot: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.indexNotNumber))
                )
            )
        }
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }
}
