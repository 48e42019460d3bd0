/*
 * Handles createBLEConnection for one device id. A device that already has a GATT object gets an
 * immediate ok. A device whose state is 1 is rejected as connecting. Any other device has its
 * callback stored under the id plus a _2 suffix and is marked state 1. A GATT connect then starts
 * through the shared gattCallback, and a timer runs ConnectTimeoutTask once the timeout has
 * passed.
 */
package app.handlers2

import android.util.Log
import app.ui.handlers.SessionCallbackHandler
import com.huawei.astp.garsarex.manager.BluetoothManager
import app.host.JsCallback
import org.json.JSONObject
import java.util.Timer

class CreateConnectionHandler(private val manager: BluetoothManager) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        // A null from getRequiredString ends the call here.
        val deviceId = BluetoothManager.getRequiredString(params, "deviceId", "createBLEConnection", callback) ?: return

        if (manager.connectedGatts[deviceId] != null) {
            if (callback != null) {
                SessionCallbackHandler.sendSuccess("errMsg", callback, "createBLEConnection: ok")
            }
            return
        }

        val state = manager.connectionStates[deviceId]
        if (state == null || state != 1) {
            // Timeout in milliseconds, 30000 when the key is absent.
            val timeout = params.optLong("timeout", 30000L)

            try {
                val device = manager.bluetoothAdapter!!.getRemoteDevice(deviceId)
                manager.connectCallbacks["${deviceId}_2"] = callback
                manager.connectionStates[deviceId] = 1
                device.connectGatt(manager.activity, false, manager.gattCallback)

                val timer = Timer()
                timer.schedule(ConnectTimeoutTask(manager, deviceId, callback), timeout)
                manager.connectTimers[deviceId] = timer
            } catch (e: IllegalArgumentException) {
                Log.d("BluetoothManager", "createBLEConnection fail, ${e.message}")
                BluetoothManager.failWithMessage("createBLEConnection fail, IllegalArgumentException", callback)
            }
            return
        }

        BluetoothManager.failWithMessage("createBLEConnection fail, can not createBLEConnection for device: $deviceId, because it is connecting", callback)
    }
}
