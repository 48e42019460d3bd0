/*
 * Implements gotoBrowser. After checking that openUrl is present, it asks for the
 * "scope.goto.browser" authorization and, once that is granted, shows a confirm dialog whose
 * buttons carry the URL and the callback. On that path the user's choice is answered through the
 * two button listeners, not by handle itself.
 */
package app.api2

import app.host.CallbackUtils

import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import com.huawei.astp.garsarex.R
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager
import org.json.JSONObject

@ApiPermissions("gotoBrowser")
object GotoBrowserHandler : JsApiHandler {
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val openUrl = params.optString("openUrl")
        // A missing key reads as an empty string, so both absent and empty URLs fail here before
        // any authorization prompt.
        if (TextUtils.isEmpty(openUrl)) {
            callback.fail(JSONObject().put("errMsg", "gotoBrowser fail, openUrl empty"))
            return
        }
        MiniAppManager.checkScope(context.container.hostActivity, object : CancellableCallback<JSONObject> {
            override fun onSuccess(sucData: JSONObject?) {
                val activity = context.container.hostActivity
                val builder = AlertDialog.Builder(activity).apply {
                    setMessage(activity.getString(R.string.garsarex_goto_browser_confirm_info))
                    // The positive listener gets the URL, the activity and the callback; the
                    // negative one gets only the callback.
                    setPositiveButton(R.string.confirm, GotoBrowserClickListener(openUrl, activity, callback))
                    setNegativeButton(R.string.cancel_btn, GotoBrowserCancelClickListener(callback))
                }
                val dialog = builder.create()
                dialog.show()
            }

            // A cancelled authorization prompt and a refused scope reach JS as different failure
            // messages.
            override fun onCancel(cancelData: JSONObject?) {
                CallbackUtils.failWithMessage(GotoBrowserHandler, callback, "unauthorized, user cancel authorize")
            }

            override fun onFail(failData: JSONObject?) {
                callback.fail(
                    JSONObject().put(
                        "errMsg",
                        "gotoBrowser fail, user does not allow the authority to open another application"
                    )
                )
            }
        }, "scope.goto.browser")
    }
}
