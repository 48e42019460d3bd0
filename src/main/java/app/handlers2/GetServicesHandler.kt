/*
 * Answers getBLEDeviceServices for a device that has a GATT object, is in state 2 and has a cached
 * service list. It returns each service's UUID and whether its type is primary.
 */
package app.handlers2

import android.bluetooth.BluetoothGattService
import com.huawei.astp.garsarex.manager.BluetoothManager
import app.host.JsCallback
import org.json.JSONArray
import org.json.JSONObject

class GetServicesHandler(private val manager: BluetoothManager) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        val deviceId = BluetoothManager.getRequiredString(params, "deviceId", "getBLEDeviceServices", callback) ?: return
        val gatt = manager.connectedGatts[deviceId]
        val state = manager.connectionStates[deviceId]

        // The GATT check runs before the state check, so a device that was never connected gets
        // the connect-first message even if a state was recorded for it.
        if (gatt == null) {
            BluetoothManager.failWithMessage("getBLEDeviceServices fail, can not getBLEDeviceServices for device: $deviceId, you need connect it first", callback)
            return
        }

        if (state == null || state != 2) {
            BluetoothManager.failWithMessage("getBLEDeviceServices fail, can not getBLEDeviceServices for device: $deviceId, because link state is not valid", callback)
            return
        }

        val services = manager.servicesByAddress[deviceId]
        if (services == null) {
            // Reached when the device is connected but no services were cached for it.
            BluetoothManager.failWithMessage("getBLEDeviceServices fail", callback)
            return
        }

        val servicesArray = JSONArray()
        for (service in services) {
            val serviceObj = JSONObject().apply {
                put("uuid", service.uuid)
                // Any type other than SERVICE_TYPE_PRIMARY, such as secondary, reports false.
                put("isPrimary", service.type == BluetoothGattService.SERVICE_TYPE_PRIMARY)
            }
            servicesArray.put(serviceObj)
        }

        callback?.success(JSONObject().apply {
            put("errMsg", "getBLEDeviceServices: ok")
            put("services", servicesArray)
        })
    }
}
