/*
 * Turns on the red dot for one tab of the top page's tab bar and hides that tab's number badge, so
 * only the dot shows. handle finds the current page the same way the tab bar handlers do. It then
 * needs an integer index, which the tab bar maps to a red dot view. A missing or non-integer
 * index, or one with no red dot view, ends in a fail.
 */
package app.api2

import android.util.Log
import android.view.View
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.callback5.NativeApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@ApiPermissions("showTabBarRedDot")
object ShowTabBarRedDot : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val container = context.container
        val activity = container.getHostActivity()
        val result = JSONObject()
        val tabPage = if (container.getFrameLayout().childCount <= 0) {
            null
        } else {
            container.getFrameLayout().getChildAt(container.getFrameLayout().childCount - 1) as BasePage
        }

        if (tabPage == null) {
            val errText = activity.getString(R.string.executeFailed)
            callback.fail(result.put("errMsg", "showTabBarRedDot:  " + errText))
            Log.e("MaShowTabBarRedDot", "showTabBarRedDot:  " + errText + ",  " + activity.getString(R.string.nullCurrentPage))
            return
        }

        if (tabPage !is TabPage) {
            callback.fail(result.put("errMsg", "hideTabBar: " + activity.getString(R.string.executeFailed)))
            return
        }

        // The index must arrive as an Int. Values such as 1.5, or the string 1, fail the check and
        // reach the indexNotNumber failure at the end.
        val indexValue = if (params.has("index")) params.get("index") else null
        if (indexValue != null && indexValue is Int) {
            val tabBar = tabPage.tabBar
            val index = indexValue
            val redBadgeView: View? = tabBar.getRedDotView(index)
            // A null red dot view is reported as an out-of-range index.
            if (redBadgeView == null) {
                callback.fail(result.put("errMsg", "showTabBarRedDot: fail, parameter error: index is out of range"))
                return
            }

            val badgeView = tabBar.getBadgeView(index)
            // The badge may be absent for this tab, so it is hidden only when found, and the red
            // dot then takes its place.
            badgeView?.visibility = View.GONE
            redBadgeView.visibility = View.VISIBLE
            callback.success(result.put("errMsg", "showTabBarRedDot:  " + activity.getString(R.string.executeSuccess)))
            return
        }

        // Reached when index is missing, null or not an Int.
        callback.fail(
            result.put(
                "errMsg",
                ("showTabBarRedDot:  " + activity.getString(R.string.executeFailed) + ",  " + activity.getString(R.string.indexNotNumber))
            )
        )
    }

    override fun handleWith(nativeApiContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
