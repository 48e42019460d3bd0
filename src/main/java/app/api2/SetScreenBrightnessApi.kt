/*
 * Sets the system screen brightness from a value between 0 and 1. handle validates value, then
 * checks write-settings permission. With permission it applies the value through setBrightness;
 * without it, requestWritePermission sends the user to the system permission screen. Every failure
 * path goes through reportFailure, which prefixes errMsg with setScreenBrightness:. lastContext is
 * a field on this shared singleton, and each call overwrites it.
 */
package app.api2

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.util.Log
import androidx.core.content.PermissionChecker
import app.device2.ScreenBrightnessUtil
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject
import kotlin.math.roundToInt

@ApiPermissions("setScreenBrightness")
object SetScreenBrightnessApi : JsApiHandler {

    private const val SERVICE_TAG = "[API:setScreenBrightness]"

    /**
     * Holds only the most recent call's context; earlier contexts are replaced, not kept.
     */
    var lastContext: ApiContext? = null

    fun reportFailure(reason: String, callback: JsCallback) {
        Log.d(SERVICE_TAG, "setScreenBrightness fail: $reason")
        val resultObj = JSONObject()
        resultObj.put("errMsg", "setScreenBrightness:$reason")
        callback.fail(resultObj)
    }

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        lastContext = context // 保存当前上下文

        Log.d(SERVICE_TAG, "input: $params")
        // 验证输入参数
        val value = try {
            // getDouble throws for a missing key or non-numeric text, and both cases become the
            // same valueInvalid failure.
            params.getDouble("value").toFloat()
        } catch (e: Exception) {
            val detail = context.container.hostActivity.getString(R.string.valueInvalid)
            reportFailure("fail $detail", callback)
            return
        }
        // The negated range test also rejects NaN, which fails both comparisons; 0 and 1 are
        // allowed.
        if (!(value <= 1 && value >= 0)) {
            val detail = context.container.hostActivity.getString(R.string.valueInvalid)
            reportFailure("fail $detail", callback)
            return
        }

        val activity: Activity = context.container.hostActivity
        // From API 23 WRITE_SETTINGS is a special permission checked with canWrite; on older
        // versions a normal permission check is used.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) { // 6.0+
            if (Settings.System.canWrite(activity.applicationContext)) { // 6.0+ 已授权、直接改
                setBrightness(activity, value, callback)
            } else {    // 6.0+ 未授权
                requestWritePermission(activity, context, callback)
            }
        } else {    // 6.0以下
            if (PermissionChecker.checkSelfPermission(
                    activity.applicationContext,
                    Manifest.permission.WRITE_SETTINGS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                setBrightness(activity, value, callback)
            } else {
                requestWritePermission(activity, context, callback)
            }
        }
    }


    private fun setBrightness(
        activity: Activity,
        value: Float,
        callback: JsCallback
    ) {
        // Scales the fraction to the device range: 0.5 gives half of MAX_BRIGHTNESS, which
        // roundToInt rounds to the nearest integer, with halves going up.
        val s = value * ScreenBrightnessUtil.MAX_BRIGHTNESS // 计算系统亮度值
        val brightness = s.roundToInt() // 将值四舍五入取整数

        Log.d(SERVICE_TAG, "brightness value set to system: $brightness")

        val contentResolver: ContentResolver = activity.contentResolver
        // 将自动调整的亮度模式关闭
        val mode = Settings.System.getInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS_MODE
        )
        // Automatic mode would override a manual level, so it is switched to manual before
        // writing; the previous mode is not restored afterwards.
        if (mode == Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC) {
            Settings.System.putInt(
                contentResolver,
                Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL
            )
        }
        Settings.System.putInt(
            contentResolver,
            Settings.System.SCREEN_BRIGHTNESS,
            brightness
        )

        Log.d(SERVICE_TAG, "setScreenBrightness success")
        val resultObj = JSONObject()
        resultObj.put("errMsg", "setScreenBrightness:ok")
        callback.success(resultObj)
    }

    private fun requestWritePermission(
        activity: Activity,
        context: ApiContext,
        callback: JsCallback
    ) {
        val granted = Intent(
            Settings.ACTION_MANAGE_WRITE_SETTINGS,
            Uri.parse("package:" + activity.applicationContext.packageName)
        )
        // Started as a new task so the system settings screen opens outside the mini-app's own
        // activity task.
        granted.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) // 以新任务方式启动
        activity.startActivity(granted) // 跳到授权页面

        val detail = context.container.hostActivity.getString(R.string.permissionDenied)
        // The call fails right after opening the settings page; granting permission there does not
        // retry it, so the mini-app must call the API again.
        reportFailure("fail $detail", callback)
    }
}
