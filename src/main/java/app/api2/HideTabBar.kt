/*
 * Hides the bottom tab bar of the page on top of the host container, either at once or with a
 * short slide-down animation. handle takes the last child of the container's frame layout as the
 * current page, requires it to be a TabPage, then works on its layout_bottom view. When animating,
 * TabBarHideListener sets the bar to GONE only after the slide ends, while the callback has
 * already reported success.
 */
package app.api2

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.LinearLayout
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

@ApiPermissions("hideTabBar")
object HideTabBar : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val animation = params.optBoolean("animation", false)
        val container = context.container
        val activity = container.getHostActivity()
        val result = JSONObject()
        // The last child is taken as the topmost page. An empty layout gives null, and a child
        // that is not a BasePage makes the cast throw.
        val tabPage = if (container.getFrameLayout().childCount <= 0) {
            null
        } else {
            container.getFrameLayout().getChildAt(container.getFrameLayout().childCount - 1) as BasePage
        }

        if (tabPage == null) {
            val errText = activity.getString(R.string.executeFailed)
            callback.fail(result.put("errMsg", "hideTabBar: " + errText))
            Log.e("MaHideTabBar", "hideTabBar: " + errText + ", " + activity.getString(R.string.nullCurrentPage))
            return
        }

        if (tabPage !is TabPage) {
            callback.fail(result.put("errMsg", "hideTabBar: " + activity.getString(R.string.executeFailed) + "}"))
            return
        }

        val bottomLayout = tabPage.findViewById<LinearLayout>(R.id.layout_bottom)!!
        // If the bar is already hidden, or animation was not set to true, it is hidden directly
        // and no animation runs.
        if (bottomLayout.visibility == View.GONE || !animation) {
            bottomLayout.visibility = View.GONE
            callback.success(result.put("errMsg", "hideTabBar: " + activity.getString(R.string.executeSuccess)))
        } else {
            // Y moves from 0 to 1.0 of the bar's own height, so a 56 px bar slides 56 px down over
            // 100 ms.
            val hideAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f
            )
            hideAnim.repeatMode = Animation.REVERSE
            hideAnim.duration = 100L
            bottomLayout.startAnimation(hideAnim)
            hideAnim.setAnimationListener(TabBarHideListener(bottomLayout))
            callback.success(result.put("errMsg", "hideTabBar: " + activity.getString(R.string.executeSuccess)))
        }
    }

    override fun handleWith(nativeApiContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeApiContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
