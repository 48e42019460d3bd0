/*
 * Sets the text of the host activity's navigation bar title. Unlike the colour API, it checks that
 * the host is a MaBaseActivity before reading parameters. It then requires a title key and a
 * visible navBar, failing with a localized errMsg at the first unmet condition. On success it
 * writes the title TextView directly and reports success.
 */
package app.api2

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("setNavigationBarTitle")
object SetNavigationBarTitleApi : JsApiHandler {


    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        val resultObj = JSONObject()
        val activity = context.container.hostActivity
        if (activity !is MaBaseActivity) {
            callback.fail(
                resultObj.put(
                    "errMsg", "setNavigationBarTitle: ${activity.getString(
                        R.string.executeFailed
                    )}"
                )
            )
            return
        }
        val title = if(params.has("title")) params.getString("title") else null
        // Only a missing key fails here; an empty title string is accepted and clears the shown
        // title.
        if (title == null) {
            callback.fail(
                resultObj.put(
                    "errMsg",
                    "setNavigationBarTitle: ${activity.getString(R.string.executeFailed)}, ${
                        activity.getString(R.string.titleEmpty)
                    }"
                )
            )
            return
        }
        // Both view lookups use !!, so a layout without navBar or navigationbar_title throws
        // instead of failing through the callback.
        val navBar = activity.findViewById<LinearLayout>(R.id.navBar)!!
        if (navBar.visibility == View.GONE) {
            callback.fail(
                resultObj.put(
                    "errMsg", "setNavigationBarTitle: ${activity.getString(
                        R.string.executeFailed
                    )}"
                )
            )
            // As with the colour API, the caller gets only the generic message, while the
            // hidden-bar reason is logged.
            Log.e(
                "MaSetNavigationBarTitle",
                "setNavigationBarTitle: ${activity.getString(R.string.executeFailed)}, ${
                    activity.getString(R.string.navigationBarHidden)
                }"
            )
            return
        }
        val navigationbarTitle = activity.findViewById<TextView>(R.id.navigationbar_title)!!
        navigationbarTitle.text = title
        callback.success(
            resultObj.put(
                "errMsg", "setNavigationBarTitle: ${activity.getString(
                    R.string.executeSuccess
                )}"
            )
        )
    }

}
