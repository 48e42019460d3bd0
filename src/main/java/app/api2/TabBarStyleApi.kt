/*
 * Applies a tab bar style to the topmost page when that page is a TabPage. handle first finds the
 * page, then checks every supplied field (three colors and borderStyle) before changing anything,
 * so one bad value leaves the bar untouched. Only fields present in params are applied: the
 * background through the page, the border through the tab bar, and item colors on each
 * TabItemView, whose text is repainted from its selection state. Every outcome is reported through
 * the same result object, with errMsg built from string resources.
 */
package app.api2

import android.util.Log
import app.device2.ColorParser
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.engine.BasePage
import com.huawei.astp.garsarex.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import app.callback5.NativeApiContext
import org.json.JSONObject

/**
 * Sets the tab bar style: item colors, background color and border style.
 */
@ApiPermissions("setTabBarStyle")
object TabBarStyleApi : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val container = context.container
        val activity = container.hostActivity
        val result = JSONObject()

        // Find the topmost page
        val basePage = if (container.frameLayout.childCount > 0) {
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage?
        } else {
            null
        }

        // The last child of frameLayout is taken as the visible page. An empty layout gives null,
        // and the call fails with the null-page reason logged.
        if (basePage == null) {
            callback.fail(result.put("errMsg", "setTabBarStyle: " + activity.getString(R.string.executeFailed)))
            Log.e("MaSetTabBarStyle", "setTabBarStyle: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.nullCurrentPage)}")
            return
        }

        // Pages without a tab bar fail with the generic message only, with no extra reason.
        if (basePage !is TabPage) {
            callback.fail(result.put("errMsg", "setTabBarStyle: " + activity.getString(R.string.executeFailed)))
            return
        }

        // Validate colors
        val colorRegex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
        // matches needs the whole string to fit. So "#fff" and "#A1B2C3" pass, while "#ffff",
        // "fff" or an eight-digit value with alpha fail.
        if (params.has("color")) {
            val color = params.optString("color")
            Log.d("ColorUtil", "isColorValid: ${colorRegex.matches(color)}")
            if (!colorRegex.matches(color)) {
                result.put("errMsg", ("setTabBarStyle: " + activity.getString(R.string.executeFailed) + ",  " + activity.getString(R.string.colorError)))
                callback.fail(result)
                return
            }
        }
        if (params.has("selectedColor")) {
            val selectedColor = params.optString("selectedColor")
            Log.d("ColorUtil", "isColorValid: ${colorRegex.matches(selectedColor)}")
            if (!colorRegex.matches(selectedColor)) {
                result.put("errMsg", ("setTabBarStyle: " + activity.getString(R.string.executeFailed) + ",  " + activity.getString(R.string.selectedColorError)))
                callback.fail(result)
                return
            }
        }
        if (params.has("backgroundColor")) {
            val bgColor = params.optString("backgroundColor")
            Log.d("ColorUtil", "isColorValid: ${colorRegex.matches(bgColor)}")
            if (!colorRegex.matches(bgColor)) {
                result.put("errMsg", ("setTabBarStyle: " + activity.getString(R.string.executeFailed) + ",  " + activity.getString(R.string.backgroundColorError)))
                callback.fail(result)
                return
            }
        }
        // borderStyle is case-sensitive: only the exact strings black and white are accepted.
        if (params.has("borderStyle")) {
            val borderStyle = params.optString("borderStyle")
            if (borderStyle != "black" && borderStyle != "white") {
                result.put("errMsg", ("setTabBarStyle: " + activity.getString(R.string.executeFailed) + ",  " + activity.getString(R.string.borderStyleError)))
                callback.fail(result)
                return
            }
        }

        // has() separates an absent field from one given as an empty string, and an empty string
        // has already failed the checks above. Here null means that part is left unchanged.
        val selectedColor = if (params.has("selectedColor")) params.optString("selectedColor") else null
        val backgroundColor = if (params.has("backgroundColor")) params.optString("backgroundColor") else null
        val borderStyle = if (params.has("borderStyle")) params.optString("borderStyle") else null
        val color = if (params.has("color")) params.optString("color") else null

        if (backgroundColor != null) {
            basePage.setTabBarBackgroundColor(backgroundColor)
        }

        val tabBar = basePage.tabBar

        if (borderStyle != null) {
            tabBar.setTabBarBorder(borderStyle)
        }

        // Each item keeps both colors, so a later selection change can pick the right one. The
        // text is recolored now from the color that fits its current state, and any color not
        // supplied keeps its earlier value.
        if (color != null || selectedColor != null) {
            val container = tabBar.itemContainer
            val childCount = container.childCount
            for (i in 0 until childCount) {
                val tabItemView = container.getChildAt(i) as TabItemView
                if (color != null) tabItemView.unselectedColor = color
                if (selectedColor != null) tabItemView.selectedColor = selectedColor
                val currentColor = if (tabItemView.isSelected) tabItemView.selectedColor else tabItemView.unselectedColor
                tabItemView.nameView.setTextColor(ColorParser.parseColor(currentColor))
            }
        }

        // The success payload reuses result, which holds no errMsg yet because every failure path
        // has already returned.
        callback.success(result.put("errMsg", "setTabBarStyle: " + activity.getString(R.string.executeSuccess)))
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
