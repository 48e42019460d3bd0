/*
 * Shows the bottom tab bar of the top page in the host container, either at once or with a short
 * slide-up animation. Page lookup and error handling follow the same steps as HideTabBar: take the
 * last frame-layout child, require it to be a TabPage, then use its layout_bottom view. Unlike
 * hiding, no listener is needed, because the bar is made visible right away and the animation
 * plays on the visible view.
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

@ApiPermissions("showTabBar")
object ShowTabBar : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val animation = params.optBoolean("animation", false)
        val container = context.container
        val activity = container.getHostActivity()
        val result = JSONObject()
        // No children means no current page, which gives null; the fail path below also logs the
        // reason.
        val tabPage = if (container.getFrameLayout().childCount <= 0) {
            null
        } else {
            container.getFrameLayout().getChildAt(container.getFrameLayout().childCount - 1) as BasePage
        }

        if (tabPage == null) {
            val errText = activity.getString(R.string.executeFailed)
            callback.fail(result.put("errMsg", "showTabBar: " + errText))
            Log.e("MaShowTabBar", "showTabBar: " + errText + ",  " + activity.getString(R.string.nullCurrentPage))
            return
        }

        if (tabPage !is TabPage) {
            callback.fail(result.put("errMsg", "showTabBar: " + activity.getString(R.string.executeFailed)))
            return
        }

        val bottomLayout = tabPage.findViewById<LinearLayout>(R.id.layout_bottom)!!
        // If the bar is already visible, or animation was not requested, it is shown directly with
        // no animation.
        if (bottomLayout.visibility == View.VISIBLE || !animation) {
            bottomLayout.visibility = View.VISIBLE
            callback.success(result.put("errMsg", "showTabBar: " + activity.getString(R.string.executeSuccess)))
        } else {
            // Y starts one bar height below and moves to 0, so a 56 px bar rises 56 px over 100
            // ms.
            val showAnim = TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f
            )
            showAnim.repeatMode = Animation.REVERSE
            showAnim.duration = 100L
            bottomLayout.startAnimation(showAnim)
            // Set after startAnimation so the bar is drawn during the slide; success is sent
            // before the slide finishes.
            bottomLayout.visibility = View.VISIBLE
            callback.success(result.put("errMsg", "showTabBar: " + activity.getString(R.string.executeSuccess)))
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
