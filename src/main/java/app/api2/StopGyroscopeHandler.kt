/*
 * Implements stopGyroscope. When the host is a MaBaseActivity with a sensor manager set, it
 * unregisters the activity's sensor listener, clears both fields on the activity and reports ok.
 * If no sensor manager is set, it fails with the gyroscopeSensorHaveNotEnabled message.
 */
package app.api2

import android.util.Log
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import org.json.JSONObject

@ApiPermissions("stopGyroscope")
object StopGyroscopeHandler : JsApiHandler {
    @JvmField
    var lastContext: ApiContext? = null

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {

        lastContext = context
        val baseActivity = context.container.getHostActivity()
        // For any other host activity type, neither success nor fail is invoked.
        if (baseActivity is MaBaseActivity) {
            if (baseActivity.sensorManager == null) {
                val defaultErrorType = context.container.getHostActivity().getString(R.string.gyroscopeSensorHaveNotEnabled)
                val reason = "fail " + defaultErrorType
                Log.i("[API:stopGyroscope]", "stopGyroscope fail:$reason")

                val resultString = JSONObject()
                resultString.put("errMsg", "stopGyroscope:$reason")

                callback.fail(resultString)
                return
            } else {
                baseActivity.sensorManager?.unregisterListener(baseActivity.sensorListener)
                // Clearing both fields means a second stop call takes the failure branch above.
                baseActivity.sensorManager = null
                baseActivity.sensorListener = null
                Log.i("[API:stopGyroscope]", "stopGyroscope success")
                val o = JSONObject()
                o.put("errMsg", "stopGyroscope:ok")
                callback.success(o)
            }
        }
    }
}
