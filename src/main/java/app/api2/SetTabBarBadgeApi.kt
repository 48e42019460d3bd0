/*
 * Shows a text badge on one tab of the current tab page. handle treats the topmost child of the
 * container's frame layout as the current page and requires it to be a TabPage. It then validates
 * index and text, failing with code 3 for a missing parameter, 1 for a wrong type and 2 for a bad
 * value. Text wider than the limit is replaced by "...", and any red dot on the tab is hidden. The
 * badge is then shown at a circle angle that is mirrored in right-to-left layouts.
 */
package app.api2

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject
import java.math.BigDecimal

@ApiPermissions("setTabBarBadge")
object SetTabBarBadgeApi : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val mHostContainer = context.container
        val activity: Activity = mHostContainer.hostActivity

        val result = JSONObject()
        // The last child is the one drawn on top, taken as the visible page; the cast throws if
        // that child is not a BasePage.
        val currentPage = if (mHostContainer.frameLayout.childCount > 0) {
            mHostContainer.frameLayout.getChildAt(mHostContainer.frameLayout.childCount - 1) as BasePage
        } else null
        if (currentPage == null) {
            val reason = activity.getString(R.string.executeFailed)
            callback.fail(
                result.put("errMsg", "setTabBarBadge:  ${reason}")
            )
            Log.e(
                "MaShowTabBarRedDot",
                "setTabBarBadge:  ${reason},  ${activity.getString(R.string.nullCurrentPage)}"
            )
            return
        }

        if (currentPage !is TabPage) {
            val reason = activity.getString(R.string.executeFailed)
            callback.fail(
                result.put("errMsg", "setTabBarBadge: ${reason}")
            )
            return
        }
        if (!params.has("index")) {
            CallbackUtils.failWithCode(this,
                callback, "parameter error: parameter.${"index"} is necessary, please check input param", 3
            )
            return
        }
        val index = params.get("index")
        // Only a JSON integer passes; a value such as 1.0 or the string "1" is rejected with code
        // 1.
        if (!(index is Int)) {
            CallbackUtils.failWithCode(this,
                callback,
                "parameter error: parameter.${"index"} type not legal, please check it",
                1
            )
            return
        }
        if (!params.has("text")) {
            CallbackUtils.failWithCode(this,
                callback, "parameter error: parameter.${"text"} is necessary, please check input param", 3
            )
            return
        }
        val text = params.opt("text")
        if (!(text is String)) {
            CallbackUtils.failWithCode(this,
                callback,
                "parameter error: parameter.${"text"} type not legal, please check it",
                1
            )
            return
        }
        if (text.isEmpty()) {
            CallbackUtils.failWithCode(this,
                callback,
                "parameter error: parameter.${"text"} value not legal, please check it",
                2
            )
            return
        }
        var badgeText = text
        if (!TextUtils.isEmpty(badgeText)) {
            val textCharArray = badgeText.toCharArray()
            var textLength = 0
            for (i in badgeText.indices) {
                val charIndex = textCharArray[i]
                // Width is counted in units: code points 913 to 65509 count 2, code points 0 to
                // 255 count 1, and the rest count 0. For example, "99+" counts 3 and is kept,
                // while "abcde" counts 5.
                if (charIndex.code >= 913 && charIndex.code <= 65509) {
                    textLength += 2
                } else if (charIndex.code >= 0 && charIndex.code <= 255) {
                    textLength++
                }
            }
            // Anything wider than 4 units, like the 5-unit "abcde", is shown as "..." instead.
            if (textLength > 4) {
                badgeText = "..."
            }
        }
        // A null badge view is treated as an index outside this tab bar and reported as a bad
        // value with code 2.
        val badgeView = currentPage.tabBar.getBadgeView(index)
        if (badgeView == null) {
            CallbackUtils.failWithCode(this,
                callback,
                "parameter error: parameter.${"index"} value not legal, please check it",
                2
            )
            return
        }
        // Any red dot on this tab is hidden first so that it does not show together with the
        // badge.
        if (currentPage.tabBar.getRedDotView(index) != null) {
            currentPage.tabBar.getRedDotView(index)!!.visibility = View.GONE
        }
        badgeView.text = badgeText
        badgeView.visibility = View.VISIBLE
        // Places the badge on a circle around its constraint anchor at 67 degrees, or -67 in
        // right-to-left layouts so it lands on the mirrored side; the BigDecimal is only converted
        // to float for circleAngle.
        val angle: BigDecimal = if (badgeView.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            val layoutParams = badgeView.layoutParams as ConstraintLayout.LayoutParams
            (BigDecimal(67).negate()
                .also { layoutParams.circleAngle = it.toFloat() })
        } else {
            val layoutParams = badgeView.layoutParams as ConstraintLayout.LayoutParams
            (BigDecimal(67).also { layoutParams.circleAngle = it.toFloat() })
        }
        // Success is sent only after the badge text, visibility and angle have all been applied.
        callback.success(result.put("errMsg", "setTabBarBadge:  ${activity.getString(R.string.executeSuccess)}"))

    }
}
