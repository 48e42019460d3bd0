/*
 * Implements removeTabBarBadge. It takes the top page of the frame layout, requires it to be a
 * TabPage and validates the index parameter. It then clears and hides the badge text view at that
 * index and hides the red dot there. Page problems use the localized executeFailed message, while
 * parameter problems go through CallbackUtils.failWithCode with distinct codes.
 */
package app.api2

import android.util.Log
import android.view.View
import android.widget.TextView
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabBar
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@ApiPermissions("removeTabBarBadge")
object RemoveTabBarBadgeHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val hostActivity = context.container.getHostActivity()
        val resultJson = JSONObject()
        var currentPage: BasePage? = null
        // An empty frame layout means there is no current page; otherwise the last child is
        // treated as the page on top.
        if (context.container.getFrameLayout().childCount <= 0) {
            currentPage = null
        } else {
            currentPage =
                context.container.getFrameLayout().getChildAt(
                    context.container.getFrameLayout().getChildCount() - 1
                ) as BasePage?
        }
        if (null == currentPage) {
            resultJson.put(
                "errMsg",
                "removeTabBarBadge: " + hostActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultJson)
            // Only the missing-page case is also logged, with the nullCurrentPage reason appended.
            Log.e(
                "MaHideTabBarRedDot",
                "removeTabBarBadge: " + hostActivity.getString(R.string.executeFailed) + ", " + hostActivity.getString(
                    R.string.nullCurrentPage
                )
            )
            return
        }
        if (currentPage !is TabPage) {
            resultJson.put(
                "errMsg",
                "removeTabBarBadge: " + hostActivity.getString(R.string.executeFailed)
            )
            callback.fail(resultJson)
            return
        }

        // Code 3 is used when index is absent, 1 when it is not an Int, and 2 when no badge view
        // exists at that index.
        if (!params.has("index")) {
            CallbackUtils.failWithCode(
                this,
                callback,
                String.format(
                    "parameter error: parameter.%s is necessary, please check input param",
                    "index"
                ),
                3
            )
            return
        }
        val indexObject = params.get("index")
        // A value stored as Long, Double or a numeric string fails this check; only an Int passes.
        // For example, 1.0 parsed from JSON is rejected.
        if (indexObject !is Int) {
            CallbackUtils.failWithCode(
                this,
                callback,
                String.format(
                    "parameter error: parameter.%s type not legal, please check it",
                    "index"
                ),
                1
            )
            return
        }
        val tabBar: TabBar = currentPage
            .tabBar
        //s01：获取textView
        val textView: TextView? = tabBar.getBadgeView(indexObject)
        // A null badge view is treated as an out-of-range index.
        if (textView == null) {
            CallbackUtils.failWithCode(
                this,
                callback,
                String.format(
                    "parameter error: parameter.%s value not legal, please check it",
                    "index"
                ),
                2
            )
            return
        }
        // The text is cleared as well as hidden, so the view holds no old badge text if something
        // makes it visible later.
        textView?.setText("")
        //s02：隐藏textView
        textView?.setVisibility(View.GONE)

        //s03：将redDot设置为不可见
        val redDot: View? = tabBar.getRedDotView(indexObject)
        // A missing red dot is not an error; success is reported whenever the badge view existed.
        if (null != redDot) {
            redDot.visibility = View.GONE
        }
        resultJson.put(
            "errMsg",
            "removeTabBarBadge: " + hostActivity.getString(R.string.executeSuccess)
        )
        callback.success(resultJson)
    }
}
