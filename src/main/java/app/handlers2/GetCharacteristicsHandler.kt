/*
 * Answers getBLEDeviceCharacteristics by taking the cached services of a connected device (state
 * 2) and finding the one whose UUID string equals serviceId. It describes each characteristic of
 * that service. Each characteristic's property bit mask becomes a list of names, which goes into
 * the reply as a boolean map. The same list is cached in characteristicsByAddress under
 * deviceId_serviceId_uuid, and the write handler reads that cache to check writeType.
 */
package app.handlers2

import android.bluetooth.BluetoothGattCharacteristic
import com.huawei.astp.garsarex.manager.BluetoothManager
import app.host.JsCallback
import org.json.JSONArray
import org.json.JSONObject

class GetCharacteristicsHandler(private val manager: BluetoothManager) : (JSONObject, JsCallback?) -> Unit {

    override fun invoke(params: JSONObject, callback: JsCallback?) {
        val deviceId = BluetoothManager.getRequiredString(params, "deviceId", "getBLEDeviceCharacteristics", callback) ?: return
        val serviceId = BluetoothManager.getRequiredString(params, "serviceId", "getBLEDeviceCharacteristics", callback) ?: return

        // Connection is checked in three layers: a GATT object, then state 2, then a cached
        // service list. Each missing layer fails with its own message.
        val gatt = manager.connectedGatts[deviceId]
        if (gatt == null) {
            BluetoothManager.failWithMessage("getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId, you need connect it first", callback)
            return
        }

        val state = manager.connectionStates[deviceId]
        if (state == null || state != 2) {
            BluetoothManager.failWithMessage("getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId, because link state is not valid", callback)
            return
        }

        val services = manager.servicesByAddress[deviceId]
        if (services == null) {
            BluetoothManager.failWithMessage("getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId service: $serviceId", callback)
            return
        }

        // Stays null unless a matching service is found. This separates the no-such-service case
        // from a service that has no characteristics, which yields an empty array.
        var characteristicsArray: JSONArray? = null
        outer@ for (service in services) {
            // The comparison is on the exact UUID string, so a serviceId that differs only in
            // letter case will not match.
            if (service.uuid.toString() != serviceId) continue

            characteristicsArray = JSONArray()
            for (ch in service.characteristics) {
                val chObj = JSONObject().apply {
                    put("uuid", ch.uuid)
                }

                // Map each of the eight property bits to its name
                val props = ch.properties
                val chars = mutableListOf<String>()
                // Tests each bit from 1 to 128 on its own. For properties 0x12, the masks 2 and 16
                // hit READ and NOTIFY, giving [read, notify]. Bits above 128 are ignored.
                for (i in 0 until 8) {
                    when (props and (1 shl i)) {
                        BluetoothGattCharacteristic.PROPERTY_BROADCAST -> chars.add("broadcast")
                        BluetoothGattCharacteristic.PROPERTY_READ -> chars.add("read")
                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE -> chars.add("writeNoResponse")
                        BluetoothGattCharacteristic.PROPERTY_WRITE -> chars.add("write")
                        BluetoothGattCharacteristic.PROPERTY_NOTIFY -> chars.add("notify")
                        BluetoothGattCharacteristic.PROPERTY_INDICATE -> chars.add("indicate")
                        BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE -> chars.add("signedWrite")
                        BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS -> chars.add("extendedProperties")
                    }
                }

                // Overwritten on every call, so the cache reflects the latest query for that
                // characteristic.
                manager.characteristicsByAddress["${deviceId}_${serviceId}_${ch.uuid}"] = chars

                chObj.put("properties", JSONObject().apply {
                    put("broadcast", chars.contains("broadcast"))
                    put("read", chars.contains("read"))
                    put("writeNoResponse", chars.contains("writeNoResponse"))
                    put("write", chars.contains("write"))
                    put("notify", chars.contains("notify"))
                    put("indicate", chars.contains("indicate"))
                    put("signedWrite", chars.contains("signedWrite"))
                    put("extendedProperties", chars.contains("extendedProperties"))
                })
                characteristicsArray.put(chObj)
            }
            // Only the first service with the matching UUID is described.
            break@outer
        }

        if (characteristicsArray == null) {
            BluetoothManager.failWithMessage("getBLEDeviceCharacteristics fail, can not getBLEDeviceCharacteristics for device: $deviceId service: $serviceId", callback)
        } else {
            callback?.success(JSONObject().apply {
                put("errMsg", "getBLEDeviceCharacteristics: ok")
                put("characteristics", characteristicsArray)
            })
        }
    }
}
