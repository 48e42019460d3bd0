/*
 * Handles writeBLECharacteristicValue. After reading the three ids, it checks that the device has
 * a GATT object, is in state 2 and has cached services. It then validates writeType and value,
 * converts the value to bytes and locates the characteristic. When getBLEDeviceCharacteristics has
 * cached property names for that characteristic, writeType must appear among them, and it must
 * also map to an Android write type. Only then are the type and value set on the characteristic
 * and the write issued on the device's GATT.
 */
package app.handlers2

import android.bluetooth.BluetoothGattCharacteristic
import android.text.TextUtils
import app.ui.handlers.SessionCallbackHandler
import com.huawei.astp.garsarex.manager.BluetoothManager
import app.host.JsCallback
import org.json.JSONArray
import org.json.JSONObject

class WriteCharacteristicHandler(
    private val manager: BluetoothManager
) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        val deviceId = BluetoothManager.getRequiredString(params, "deviceId", "writeBLECharacteristicValue", callback) ?: return
        val serviceId = BluetoothManager.getRequiredString(params, "serviceId", "writeBLECharacteristicValue", callback) ?: return
        val characteristicId =
            BluetoothManager.getRequiredString(params, "characteristicId", "writeBLECharacteristicValue", callback) ?: return

        if (manager.connectedGatts[deviceId] == null) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId, you need connect it first", callback)
            return
        }

        val state = manager.connectionStates[deviceId]
        if (state == null || state != 2) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId, because link state is not valid", callback)
            return
        }

        val services = manager.servicesByAddress[deviceId]
        if (services == null) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId service: $serviceId", callback)
            return
        }

        // A missing writeType defaults to writeNoResponse. A present but empty string is rejected
        // below.
        val writeType = if (params.has("writeType")) params.getString("writeType") else "writeNoResponse"
        if (TextUtils.isEmpty(writeType)) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, writeType can not be empty", callback)
            return
        }

        // opt returns null for a missing key. An explicit JSON null yields JSONObject.NULL, which
        // is neither an array nor a string and therefore fails as a parse error.
        val value = params.opt("value")
        if (value == null) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, value can not be empty", callback)
            return
        }

        // Array entries are cut to their low 8 bits, so 255 becomes -1 and 300 becomes 44. A
        // string is encoded as UTF-8 bytes.
        val data: ByteArray? = when (value) {
            is JSONArray -> ByteArray(value.length()) { value.getInt(it).toByte() }
            is String -> value.toByteArray()
            else -> null
        }
        if (data == null) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, data parse failed.", callback)
            return
        }

        var characteristic: BluetoothGattCharacteristic? = null
        // Both ids must equal the UUID strings exactly, and the first match across services wins.
        outer@ for (svc in services) {
            if (svc.uuid.toString() != serviceId) continue
            for (ch in svc.characteristics) {
                if (ch.uuid.toString() == characteristicId) {
                    characteristic = ch
                    break@outer
                }
            }
        }

        if (characteristic == null) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: $characteristicId", callback)
            return
        }

        // Supported operations recorded by getBLEDeviceCharacteristics; no entry means nothing is known to restrict the write
        val characteristics = manager.characteristicsByAddress["${deviceId}_${serviceId}_${characteristicId}"] as List<*>?
        if (characteristics != null && !characteristics.contains(writeType)) {
            // For example, a characteristic cached as [read, notify] rejects both write and
            // writeNoResponse here.
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: $characteristicId, because specified characteristics do not support write operation", callback)
            return
        }

        // Only these three names are accepted. A cached name such as notify can pass the property
        // check above but still fails here.
        val writeTypeValue = when (writeType) {
            "writeNoResponse" -> BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            "write" -> BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
            "signedWrite" -> BluetoothGattCharacteristic.WRITE_TYPE_SIGNED
            else -> -1
        }

        if (writeTypeValue == -1) {
            BluetoothManager.failWithMessage("writeBLECharacteristicValue fail, can not writeBLECharacteristicValue for device: $deviceId serviceId: $serviceId characteristics: $characteristicId, because $writeType do not support", callback)
            return
        }

        // Type and value are set before the write because writeCharacteristic sends the
        // characteristic's current settings.
        characteristic.writeType = writeTypeValue
        characteristic.value = data
        manager.connectedGatts[deviceId]?.writeCharacteristic(characteristic)

        // Success is sent as soon as the write has been handed to the GATT object.
        if (callback != null) {
            SessionCallbackHandler.sendSuccess("errMsg", callback, "writeBLECharacteristicValue: ok")
        }
    }
}
