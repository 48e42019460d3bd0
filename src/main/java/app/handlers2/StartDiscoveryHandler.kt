/*
 * Adapts BluetoothManager.startDiscovery to the handler function shape, so discovery can be passed
 * along as a deferred step.
 */
package app.handlers2

import com.huawei.astp.garsarex.manager.BluetoothManager
import app.host.JsCallback
import org.json.JSONObject

class StartDiscoveryHandler(private val manager: BluetoothManager) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        BluetoothManager.startDiscovery(manager, params, callback)
    }
}
