/*
 * Answers the getBatteryInfo mini-app call with the current battery percentage and charging flag.
 * handle takes the host activity and calls readBatteryStatus, which reads the sticky
 * battery-changed broadcast and returns level and charging state as a two-element array.
 * reportBatteryInfo then packs those values into a JSON success result. Any exception along the
 * way becomes a fail callback whose errMsg is getBatteryInfo:fail.
 */
package app.api2

import android.app.Activity
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.util.Log
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import org.json.JSONObject

@ApiPermissions("getBatteryInfo")
object GetBatteryInfoApi : JsApiHandler {

    private const val SERVICE_TAG = "[API:getBatteryInfo]"

    fun reportBatteryInfo(level: Int, isCharging: Boolean, callback: JsCallback) {
        val resultObj = JSONObject()
        resultObj.put("level", level)
        resultObj.put("isCharging", isCharging)
        resultObj.put("errMsg", "getBatteryInfo:ok")
        Log.i(SERVICE_TAG, "getBatteryInfo success, result: $resultObj")
        callback.success(resultObj)
    }

    /**
     * Registering a null receiver for ACTION_BATTERY_CHANGED returns the last sticky broadcast
     * without subscribing, so nothing has to be unregistered; a null intent means no battery data.
     */
    fun readBatteryStatus(activity: Activity): Array<Any> {
        // 获取电池状态
        val batteryStatus: Intent? =
            activity.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // 判断是否正在充电
        val status: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        // Only the charging status counts as charging; full, discharging or a missing status of -1
        // all report false.
        val isCharging: Boolean = status == BatteryManager.BATTERY_STATUS_CHARGING
        // 获取当前电量百分比
        val level: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) ?: -1
        val scale: Int = batteryStatus?.getIntExtra(BatteryManager.EXTRA_SCALE, -1) ?: -1
        // Converts to a percentage with integer division: level 45 with scale 50 gives 45*100/50 =
        // 90. A missing intent yields 0, and a scale of 0 would throw ArithmeticException, which
        // handle catches.
        val batteryLevel: Int = if (batteryStatus != null) level * 100 / scale else 0

        Log.d(SERVICE_TAG, "batteryInfo[isCharging]: $isCharging")
        Log.d(SERVICE_TAG, "batteryInfo[batteryLevel]: $batteryLevel")

        return arrayOf(batteryLevel, isCharging) // 返回电池电量和充电状态
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        try {
            // 获取当前活动
            val activity: Activity = context.container.hostActivity
            val results = readBatteryStatus(activity)
            // These casts rely on readBatteryStatus keeping the order level first, charging
            // second.
            val level = results[0] as Int // 电池电量(%)
            val isCharging = results[1] as Boolean // 是否在充电
            reportBatteryInfo(level, isCharging, callback)
        } catch (e: Exception) {
            Log.i(SERVICE_TAG, "getBatteryInfo fail")
            val resultObj = JSONObject()
            resultObj.put("errMsg", "getBatteryInfo:fail")
            callback.fail(resultObj)
        }
    }
}
