/*
 * Copies the data parameter to the system clipboard as plain text and reports empty success. The
 * clip is labelled with the app id, and a confirmation toast appears on older Android versions. A
 * missing data value fails with code 3, and a value that is not a string fails with code 1.
 */
package app.api2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.widget.Toast
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@ApiPermissions("setClipboardData")
object SetClipboardDataHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // opt returns Kotlin null only for a missing key. A JSON null arrives as JSONObject.NULL,
        // which is not a String, so it takes the type-error path below.
        val dataStr = params.opt("data")
        if (dataStr == null) {
            CallbackUtils.failWithCode(this, callback,
                String.format("parameter error: parameter.%s is necessary, please check input param", "data"),
                3)
            return
        }

        // Numbers and booleans are rejected rather than converted. For example, data 42 fails with
        // code 1.
        if (dataStr !is String) {
            CallbackUtils.failWithCode(this, callback,
                String.format("parameter error: parameter.%s type not legal, please check it", "data"),
                1)
            return
        }

        val activity = context.container.hostActivity
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label is "garsarex_" followed by the app id. Only dataStr is the copied content.
        val clip = ClipData.newPlainText("garsarex_${context.appId}", dataStr)
        cm.setPrimaryClip(clip)

        // Toast confirmation only up to Android 12L (API 32)
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            // Android 13 and later show their own system notice when content is copied, so the
            // toast appears only below that version.
            val successText = activity.getString(R.string.garsarex_clipboard_success)
            Toast.makeText(activity, successText, Toast.LENGTH_SHORT).show()
        }

        // Success is reported once setPrimaryClip has returned.
        CallbackUtils.invokeWithEmpty(this, callback)
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
