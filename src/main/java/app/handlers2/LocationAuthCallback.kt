/*
 * Receives the user's authorization result for startBluetoothDevicesDiscovery. A failure or a
 * cancellation each reports its own error message to the JavaScript callback. A success goes on to
 * request runtime permissions, then starts discovery through a DiscoveryStartHandler.
 */
package app.handlers2

import app.device2.PermissionUtil
import app.host.CancellableCallback
import app.host.JsCallback
import com.huawei.astp.garsarex.manager.BluetoothManager
import org.json.JSONObject

internal class LocationAuthCallback(
    private val bluetoothManager: BluetoothManager,
    private val params: JSONObject,
    private val callback: JsCallback
) : CancellableCallback<JSONObject> {

    override fun onFail(value: JSONObject?) {
        BluetoothManager.failWithMessage(
            "startBluetoothDevicesDiscovery fail, unauthorized, user does not allow bluetooth authority",
            callback
        )
    }

    override fun onCancel(value: JSONObject?) {
        BluetoothManager.failWithMessage(
            "startBluetoothDevicesDiscovery fail, unauthorized, user cancel authorize",
            callback
        )
    }

    override fun onSuccess(value: JSONObject?) {
        val jsonResponse = value as JSONObject
        // Discovery needs the bluetooth permissions plus fine location
        val permissions = PermissionUtil.getBluetoothPermissions() +
                arrayOf("android.permission.ACCESS_FINE_LOCATION")
        val discoveryHandler = DiscoveryStartHandler(bluetoothManager)
        BluetoothManager.requestPermissionThen(
            bluetoothManager,
            permissions,
            params,
            callback,
            "startBluetoothDevicesDiscovery",
            discoveryHandler
        )
    }
}
