package app.handlers2

import app.host.JsCallback
import com.huawei.astp.garsarex.manager.BluetoothManager
import org.json.JSONObject

/**
 * Wraps a Bluetooth API handler so it only runs when the adapter exists and is enabled.
 * openBluetoothAdapter always passes through to next, because it is the call that turns the
 * adapter on.
 */
class BluetoothStateGuard(
    private val bluetoothManager: BluetoothManager,
    private val apiName: String,
    private val next: (JSONObject, JsCallback) -> Unit
) : (JSONObject, JsCallback) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback) {
        val adapter = bluetoothManager.bluetoothAdapter
        // Every API except openBluetoothAdapter needs an enabled adapter
        if (adapter == null || !adapter.isEnabled) {
            if (apiName != "openBluetoothAdapter") {
                // Closes the adapter state before reporting the failure to the JavaScript
                // callback.
                bluetoothManager.closeAdapter(null)
                BluetoothManager.failWithMessage(
                    "$apiName fail, please open bluetooth config in Settings and try again.",
                    callback
                )
            } else {
                next.invoke(params, callback)
            }
        } else {
            next.invoke(params, callback)
        }
    }
}
