/*
 * Sets or clears FLAG_KEEP_SCREEN_ON on the host activity's window from the boolean keepScreenOn
 * parameter. handle stores its context in the shared field first, because buildErrorMessage reads
 * the localized base error through that field. Calling buildErrorMessage before any handle call
 * throws UninitializedPropertyAccessException. Failure replies have the form "setKeepScreenOn:fail
 * <base error> <detail>".
 */
package app.api2

import android.app.Activity
import android.util.Log
import android.view.WindowManager
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

@ApiPermissions("setKeepScreenOn")
object SetKeepScreenOnHandler : JsApiHandler {

    /**
     * The handler is a singleton object, so this field is shared by all calls and overwritten by
     * each handle call.
     */
    lateinit var context: ApiContext

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        this.context = context
        Log.d("[API:setKeepScreenOn]", "input: $params")

        val keepScreenOnValue = try {
            // get throws when the key is absent, which leads to the missing-parameter message.
            params.get("keepScreenOn")
        } catch (e: Exception) {
            val paramMissingMsg = context.container.hostActivity.getString(R.string.undefinedKeepScreenOn)
            failWithReason(buildErrorMessage(paramMissingMsg), callback)
            return
        }

        // Only a real JSON boolean passes. The string "true" or the number 1 fails with the
        // shouldBeBoolean message.
        if (keepScreenOnValue !is Boolean) {
            val typeInvalidMsg = context.container.hostActivity.getString(R.string.shouldBeBoolean)
            failWithReason(buildErrorMessage(typeInvalidMsg), callback)
            return
        }

        val activity = context.container.hostActivity
        applyKeepScreenOnState(activity, keepScreenOnValue)

        Log.d("[API:setKeepScreenOn]", "setKeepScreenOn success")
        callback.success(JSONObject().put("errMsg", "setKeepScreenOn:ok"))
    }


    fun failWithReason(reason: String, callback: JsCallback) {
        Log.d("[API:setKeepScreenOn]", "setKeepScreenOn fail: $reason")
        callback.fail(JSONObject().put("errMsg", "setKeepScreenOn:$reason"))
    }


    fun buildErrorMessage(detail: String): String {
        val baseError = context.container.hostActivity.getString(R.string.keepScreenOnParameterError)
        // With base error B and detail D, failWithReason sends errMsg "setKeepScreenOn:fail B D".
        return "fail $baseError $detail"
    }


    private fun applyKeepScreenOnState(activity: Activity, keepOn: Boolean) {
        Log.d("[API:setKeepScreenOn]", "set keepScreenOn flag: $keepOn")
        // The flag belongs to this activity's window, so it applies only while that window is
        // shown. Clearing a flag that is not set leaves the window unchanged.
        if (keepOn) {
            Log.i("[ScreenBrightnessUtil]", "keepScreenOn Enabled")
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        } else {
            Log.i("[ScreenBrightnessUtil]", "keepScreenOn Disabled")
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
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
