/*
 * Vibrates the device once for 30 ms and ignores params. The vibrator comes from VibratorManager
 * on API 31 and later, and from VIBRATOR_SERVICE below that. A thrown exception, such as a missing
 * VIBRATE permission, is answered with "vibrateShort:fail"; otherwise the reply is
 * "vibrateShort:ok". The logic matches vibrateLong except for the duration and the message prefix.
 */
package app.api2

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("vibrateShort")
object VibrateShortHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        val currentActivity = context.container.hostActivity
        Log.d("[API:vibrateShort]", "callVibrateService: 30 ms")

        val vibrateDurationMs = 30
        try {
            val vibrator: Vibrator =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val vm = currentActivity
                        .getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                    vm.defaultVibrator
                } else {
                    @Suppress("DEPRECATION")
                    currentActivity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                }

            // The duration is converted to milliseconds as a Long. Success is sent right after the
            // request, not after the 30 ms have passed.
            vibrator.vibrate(vibrateDurationMs.toLong())
            callback.success(JSONObject().put("errMsg", "vibrateShort:ok"))
        } catch (e: Exception) {
            Log.i(
                "[VibrateUtil]",
                "vibrate fail: "+ "vibrateShort:fail",
            )
            callback.fail(JSONObject().put("errMsg", "vibrateShort:fail"))
        }
    }

    override fun handleWith(nativeContext: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, nativeContext, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
