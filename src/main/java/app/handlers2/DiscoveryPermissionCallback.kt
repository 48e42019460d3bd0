/*
 * Receives the outcome of an earlier authorization prompt for device discovery. Cancel and fail
 * each report their own unauthorized failure to the callback. Success moves on to a runtime
 * permission request, with StartDiscoveryHandler given as the step to run.
 */
package app.handlers2

import com.huawei.astp.garsarex.manager.BluetoothManager
import app.device2.PermissionUtil
import app.host.CancellableCallback
import app.host.JsCallback
import org.json.JSONObject

class DiscoveryPermissionCallback(
    private val manager: BluetoothManager,
    private val params: JSONObject,
    private val callback: JsCallback?
) : CancellableCallback<JSONObject> {

    override fun onCancel(data: JSONObject?) {
        BluetoothManager.failWithMessage("startBluetoothDevicesDiscovery fail, unauthorized, user cancel authorize", callback)
    }

    override fun onFail(data: JSONObject?) {
        BluetoothManager.failWithMessage("startBluetoothDevicesDiscovery fail, unauthorized, user does not allow location authority", callback)
    }

    override fun onSuccess(data: JSONObject?) {
        // Discovery needs the Bluetooth permissions plus fine location
        val permissions = PermissionUtil.getBluetoothPermissions() +
            arrayOf("android.permission.ACCESS_FINE_LOCATION")
        val handler = StartDiscoveryHandler(manager)
        // The params and callback are forwarded unchanged, so the discovery step sees the request
        // as it was first made.
        BluetoothManager.requestPermissionThen(
            manager, permissions, params, callback,
            "startBluetoothDevicesDiscovery", handler
        )
    }
}
