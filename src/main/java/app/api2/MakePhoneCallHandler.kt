/*
 * Validates the phoneNumber parameter, opens the system dialer with the number filled in, and
 * reports makePhoneCall:ok. Each failed check builds its message with formatFailMessage, which
 * reads the context saved by handle, so handle must set context before any failure is reported. A
 * missing key, a non-string value and an empty string each get their own resource text.
 */
package app.api2

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@ApiPermissions("makePhoneCall")
object MakePhoneCallHandler : JsApiHandler {
    /**
     * Set at the start of every handle call and shared by all calls, since the handler is a single
     * object.
     */
    private lateinit var context: ApiContext

    private fun formatFailMessage(errMsg: String): String {
        val requirement = context.getContainer().hostActivity.getString(R.string.makePhoneCallParameterError)
        return ("fail " + requirement + " " + errMsg)
    }

    private fun reportFail(message: String?, callback: JsCallback) {
        Log.d("[API:makePhoneCall]", "makePhoneCall fail:$message")
        val result = JSONObject()
        result.put("errMsg", "makePhoneCall:$message")
        callback.fail(result)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        this.context = context
        var phoneNumberObj: Any = try {
            params.get("phoneNumber")
        } catch (e: Exception) {
            val undefinedPhoneNumber =
                context.getContainer().hostActivity.getString(R.string.undefinedPhoneNumber)
            reportFail(formatFailMessage(undefinedPhoneNumber), callback)
            return
        }

        if (phoneNumberObj !is String) {
            val shouldBeString = context.getContainer().hostActivity.getString(R.string.shouldBeString)
            reportFail(formatFailMessage(shouldBeString), callback)
            return
        }

        if (TextUtils.isEmpty(phoneNumberObj as String?)) {
            val shouldNotEmpty = context.getContainer().hostActivity.getString(R.string.shouldNotEmpty)
            reportFail(formatFailMessage(shouldNotEmpty), callback)
            return
        }
        val hostActivity = context.container.hostActivity
        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only fills in the dialer, so success is reported once the activity is
        // started, not when a call is placed.
        intent.data = Uri.parse("tel:$phoneNumberObj")
        hostActivity.startActivity(intent)
        Log.d("[API:makePhoneCall]", "makePhoneCall success")
        val okResult = JSONObject()
        okResult.put("errMsg", "makePhoneCall:ok")
        callback.success(okResult)
    }
}
