/*
 * Produces a device identifier. getWidevineId returns a persisted "deviceId" if one exists;
 * otherwise it reads the MediaDrm "deviceUniqueId" property as hex and persists it. When that
 * yields nothing, createUuidDeviceId stores and returns a random hex UUID. All three functions
 * share the DeviceStorage "deviceId" entry, so once a value is stored, later calls reuse it while
 * DeviceStorage.instance is available.
 */
package app.device2

import android.content.Context
import android.media.MediaDrm
import android.text.TextUtils.isEmpty
import android.util.Log
import storage.DeviceStorage
import java.util.UUID

/**
 * 获取设备id
 *
 * 获取失败返回随机uuid
 */
 fun getDeviceId(context: Context): String {
    val sb = StringBuilder()
    return try {
        val widevineId = getWidevineId()
        if (!isEmpty(widevineId)) {
            sb.append(widevineId)
            Log.i("[SystemUtil]", "get widevineId as deviceId")
            sb.toString()
        } else {
            val deviceIdFromUUID = createUuidDeviceId()
            if (!isEmpty(deviceIdFromUUID)) {
                sb.append(deviceIdFromUUID)
                Log.i("[SystemUtil]", "get uuid as deviceId")
            }
            sb.toString()
        }
    } catch (e: Exception) {
        Log.i("[SystemUtil]", "get uuid as deviceId")
        val deviceIdFromUUID = createUuidDeviceId()
        sb.append(deviceIdFromUUID)
        sb.toString()
    }
}

fun createUuidDeviceId(): String? {
    // This is a random UUID with dashes removed, 32 hex characters. It is kept only if no id was
    // stored yet, because getString returns the stored value when one exists. The function returns
    // null when DeviceStorage.instance is null.
    val deviceId = UUID.randomUUID().toString().replace("-", "")
    val prefs = DeviceStorage.instance
    val persisted = prefs?.getString("deviceId", deviceId)
     DeviceStorage.instance?.putString("deviceId", persisted)
    return persisted
}

fun getWidevineId(): String? {
    val deviceId = DeviceStorage.instance
            ?.getString("deviceId", null)
    return if (!isEmpty(deviceId)) {
        deviceId.toString()
    } else
        try {
            val widewineUuid = UUID(-1301668207276963122L, -6645017420763422227L)
            val wvDrm = MediaDrm(widewineUuid)
            val widevineId = try {
                wvDrm.getPropertyByteArray("deviceUniqueId")
            } finally {
                wvDrm.release()
            }
            val sb = StringBuilder()
            for (b in widevineId){
                // Each byte becomes two lowercase hex digits; negative bytes format as their
                // unsigned value, so -1 becomes ff.
                sb.append(String.format("%02x", b))
            }
            DeviceStorage.instance?.putString("deviceId", sb.toString())
            sb.toString()
        } catch (e: java.lang.Exception) {
            Log.e("[SystemUtil]", "get WidevineId failed")
            ""
        }
}
