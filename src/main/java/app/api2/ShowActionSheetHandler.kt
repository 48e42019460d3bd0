/*
 * Implements showActionSheet. It validates the item list and item color, builds an MaActionSheet
 * with the items and optional alert text, and registers itself as the sheet's listener. Because
 * the handler is a single object, handle stores the callback and context in fields that onCancel
 * and onItemSelected read later, so those methods answer whichever request came last.
 */
package app.api2

import android.util.Log
import android.view.View
import android.widget.TextView
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaActionSheet
import org.json.JSONObject

@ApiPermissions("showActionSheet")
object ShowActionSheetHandler : JsApiHandler, MaActionSheet.MenuListener {
    /**
     * These fields are set by handle before the sheet is shown; a listener call before any handle
     * would throw on these lateinit fields.
     */
    lateinit var callback: JsCallback
    lateinit var context: ApiContext

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        this.context = context
        this.callback = callback
        val activity = context.container.hostActivity
        val itemList = params.optJSONArray("itemList")
        // 颜色校验与回退
        val defaultColor = "#000000"
        val itemColor = params.optString("itemColor", "#000000")
        val alertText = if (params.has("alertText")) {
            params.getString("alertText")
        } else {
            null
        }
        // A missing or non-array itemList is null here and fails the same way as an empty one.
        if (itemList == null || itemList.length() == 0) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.itemListEmpty)
                    }"
                )
            )
            return
        }

        // At most six items are accepted; seven or more fail without showing the sheet.
        if (itemList.length() > 6) {
            callback.fail(
                JSONObject().put(
                    "errMsg",
                    "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.itemListOutOfRange)
                    }"
                )
            )
            return
        }
        // Validate color with regex；无效颜色回退默认值
        val colorRegex = "#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})".toRegex()
        android.util.Log.d("ColorUtil", "isColorValid: " + colorRegex.matches(itemColor))
        // The regex must match the whole string: "#FFF" and "#a1b2c3" pass, while "red", "#FFFF"
        // or "#FFFFFF80" fall back to black.
        val validatedColor = if (colorRegex.matches(itemColor)) itemColor else defaultColor
        val maActionSheet =
            MaActionSheet(context.container.hostActivity, validatedColor).apply {
                setMenuListener(this@ShowActionSheetHandler)
            }
        for (i in 0 until itemList.length()) {
            // Each element is turned into text, so a number 5 becomes the label "5"; items are
            // added in array order.
            val item = itemList.get(i).toString()
            maActionSheet.addMenuItem(item)
        }
        if (alertText != null) {
            // The sheet's layout must contain this id, because the !! throws if the view is not
            // found.
            val alertView = maActionSheet.findViewById<TextView>(R.id.menu_alert)!!
            alertView.visibility = View.VISIBLE
            alertView.text = alertText
        }
        maActionSheet.show()
    }

    override fun onCancel() {
        Log.d("[API:showActionSheet]", "action sheet press cancle")
        val result = JSONObject()
        val activity = context.container.hostActivity
        result.put(
            "errMsg",
            "showActionSheet: ${activity.getString(R.string.executeFailed)}, ${
                activity.getString(R.string.cancel_btn)
            }"
        )
        callback.fail(result)
    }

    override fun onItemSelected(position: Int, item: String) {
        Log.d(
            "[API:showActionSheet]",
            "action sheet click position: $position, item: $item"
        )
        callback.success(JSONObject().put("tapIndex", position))
    }

}
