/*
 * Starts gyroscope updates for the host activity at one of three named rates and reports
 * startGyroscope:ok. It refuses to start when an MaBaseActivity already holds a sensorManager,
 * which serves as the started flag. It then validates interval, finds the default gyroscope and
 * registers a GyroscopeListener with the chosen delay. The manager and listener are kept on
 * MaBaseActivity so that the next call sees them, and the saved context is what formatFailMessage
 * reads.
 */
package app.api2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.util.Log
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import app.sensor.GyroscopeListener
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("startGyroscope")
object StartGyroscopeHandler : JsApiHandler {
    // Interval names mapped to SensorManager delay constants
    private val delayModes: MutableMap<String, Int> = LinkedHashMap<String, Int>().apply {
        put("game", 1)
        put("ui", 2)
        put("normal", 3)
    }

    private lateinit var context: ApiContext

    private fun formatFailMessage(errMsg: String): String {
        val requirement = context.getContainer().hostActivity.getString(R.string.startGyroscopeParameterError)
        return ("fail " + requirement + " " + errMsg)
    }

    private fun reportFail(message: String, callback: JsCallback) {
        Log.i("[API:startGyroscope]", "startGyroscope fail:$message")
        val failJson = JSONObject()
        failJson.put("errMsg", "startGyroscope:$message")
        callback.fail(failJson)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        this.context = context
        Log.i("[API:startGyroscope]", "input: $params")
        val hostActivity = context.getContainer().hostActivity
        // A non-null sensorManager means a previous start succeeded. Other activity types are
        // never marked, so this check never stops them.
        if (hostActivity is MaBaseActivity && hostActivity.sensorManager != null) {
            val failMsg = context.getContainer().hostActivity.getString(R.string.gyroscopeSensorHaveEnabled)
            reportFail("fail $failMsg", callback)
            return
        }

        // A missing interval key makes get throw, and the catch defaults it to normal. A value
        // that is present but not a string, such as a number, fails below.
        var intervalMode: Any = try {
            params.get("interval")
        } catch (e: Exception) {
            "normal"
        }

        if (intervalMode !is String) {
            val shouldBeStr = context.getContainer().hostActivity.getString(R.string.shouldBeString)
            reportFail(formatFailMessage(shouldBeStr), callback)
            val cancel = context.getContainer().hostActivity.getString(R.string.cancel)
            return
        }

        // Only game, ui and normal pass. For ui, the delay passed to registerListener is 2.
        if (!delayModes.keys.contains(intervalMode)) {
            val gyroscopeParameterError =
                context.getContainer().hostActivity.getString(R.string.gyroscopeParameterError)
            reportFail(formatFailMessage(gyroscopeParameterError), callback)
            return
        }

        val sensorManager = hostActivity.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE)
        if (sensor == null) {
            reportFail("fail gyroscope sensor not available", callback)
            return
        }
        // The manager and listener are stored only after the sensor is found, so a failed start
        // leaves the activity free to try again.
        val listener = GyroscopeListener(hostActivity)
        if (hostActivity is MaBaseActivity) {
            hostActivity.sensorManager = sensorManager
            hostActivity.sensorListener = listener
        }
        sensorManager.registerListener(listener, sensor, delayModes[intervalMode]!!)
        Log.i("[API:startGyroscope]", "startGyroscope success")
        val okJson = JSONObject()
        okJson.put("errMsg", "startGyroscope:ok")
        callback.success(okJson)
    }
}
