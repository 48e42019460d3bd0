/*
 * Implements getScreenBrightness by reading the system brightness setting, dividing it by
 * ScreenBrightnessUtil.MAX_BRIGHTNESS and returning it as "value". Any exception while reading
 * ends in fail with "getScreenBrightness:fail".
 */
package app.api2

import android.provider.Settings
import android.util.Log
import app.device2.ScreenBrightnessUtil
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("getScreenBrightness")
object ScreenBrightnessHandler : JsApiHandler {

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        try {
            val activity = context.container.hostActivity
            // getInt without a default throws when the setting is missing, and the catch turns
            // that into fail.
            val systemBrightness =
                Settings.System.getInt(activity.contentResolver, "screen_brightness")
            Log.i("[ScreenBrightnessUtil]", "screen brightness value from system: $systemBrightness")
            // Converting to Float first avoids integer division: a reading equal to the divisor
            // gives 1.0, and half of it gives 0.5.
            val brightness = systemBrightness.toFloat() / ScreenBrightnessUtil.MAX_BRIGHTNESS
            notifyBrightness(brightness, callback)
        } catch (e: Exception) {
            Log.i("[API:getScreenBrightness]", "getScreenBrightness fail")
            val resultJson = JSONObject()
            resultJson.put("errMsg", "getScreenBrightness:fail")
            callback.fail(resultJson)
        }

    }

    fun notifyBrightness(brightness: Float, callback: JsCallback) {
        val resultJson = JSONObject()
        resultJson.put("value", brightness)
        resultJson.put("errMsg", "getScreenBrightness:ok")
        Log.i(
            "[API:getScreenBrightness]",
            "getScreenBrightness success, result: $resultJson"
        )
        callback.success(resultJson)
    }

}
