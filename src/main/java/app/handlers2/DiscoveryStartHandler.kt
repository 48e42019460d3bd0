/*
 * Adapts BluetoothManager.startDiscovery to a function type, so it can be passed on as the action
 * that runs after permissions are granted.
 */
package app.handlers2

import app.host.JsCallback
import com.huawei.astp.garsarex.manager.BluetoothManager
import org.json.JSONObject

internal class DiscoveryStartHandler(
    private val bluetoothManager: BluetoothManager
) : (JSONObject, JsCallback?) -> Unit {
    override fun invoke(params: JSONObject, callback: JsCallback?) {
        BluetoothManager.startDiscovery(bluetoothManager, params, callback)
    }
}
