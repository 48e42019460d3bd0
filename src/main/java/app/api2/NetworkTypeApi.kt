/*
 * Reports the device's network type together with a signal strength in one success payload.
 * getNetworkInfo takes the type from NetworkTypes. It then reads either the Wi-Fi RSSI or, for
 * cellular types, the dBm of registered cells, and returns both as a two-element array that handle
 * unpacks by position. sendNetworkResult wraps the pair with an ok errMsg. An exception on the way
 * is caught in handle and turned into a fail result instead.
 */
package app.api2

import android.Manifest
import android.app.Activity
import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.content.PermissionChecker
import app.device2.NetworkTypes
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.JsApiHandler
import app.host.JsCallback
import app.callback5.NativeApiContext
import org.json.JSONObject

/**
 * Returns the current network type and signal strength.
 */
@ApiPermissions("getNetworkType")
object NetworkTypeApi : JsApiHandler {

    /**
     * Returns [type as String, strength as Int]. handle casts index 0 and index 1, so this order
     * and these types must be kept.
     */
    fun getNetworkInfo(activity: Activity): Array<Any> {
        // NetworkType sits in device2; calculate the signal strength here
        val networkType = NetworkTypes.getNetworkType(activity)
        // This fallback is reported when nothing replaces it: a non-Wi-Fi type without 'G', a
        // missing fine-location permission, a null cell list, or no registered GSM, CDMA, WCDMA or
        // LTE cell.
        var signalStrength = -115

        if (networkType != "WIFI") {
            if (networkType.contains('G')) {
                val telephonyManager = activity.applicationContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // Reading the cell list is gated on the fine-location permission here; without
                // that permission the fallback value stays.
                if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PermissionChecker.PERMISSION_GRANTED) {
                    val cellInfoList = telephonyManager.allCellInfo
                    if (cellInfoList != null) {
                        // The last registered cell of a known type wins
                        for (cellInfo in cellInfoList) {
                            if (!cellInfo.isRegistered) {
                                continue
                            }
                            when (cellInfo) {
                                is CellInfoGsm -> signalStrength = cellInfo.cellSignalStrength.dbm
                                is CellInfoCdma -> signalStrength = cellInfo.cellSignalStrength.dbm
                                is CellInfoWcdma -> signalStrength = cellInfo.cellSignalStrength.dbm
                                is CellInfoLte -> signalStrength = cellInfo.cellSignalStrength.dbm
                            }
                        }
                    }
                }
            }
        } else {
            val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // On Wi-Fi the value comes from the current connection's RSSI, and no cell data is
            // read.
            signalStrength = wifiManager.connectionInfo.rssi
        }

        Log.d("[API:getNetworkType]", "networkInfo[networkType]: $networkType")
        Log.d("[API:getNetworkType]", "networkInfo[signalStrength]: $signalStrength")
        return arrayOf<Any>(networkType, signalStrength)
    }

    fun sendNetworkResult(networkType: String, signalStrength: Int, callback: JsCallback) {
        val json = JSONObject()
        json.put("networkType", networkType)
        json.put("signalStrength", signalStrength)
        json.put("errMsg", "getNetworkType:ok")
        Log.d("[API:getNetworkType]", "getNetworkType success, result: $json")
        callback.success(json)
    }

    /**
     * Errors from the system services or from the two casts are caught below and become a fail
     * result with errMsg getNetworkType:fail, instead of propagating.
     */
    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        try {
            val activity = context.container.hostActivity
            val networkInfo = getNetworkInfo(activity)
            val networkType = networkInfo[0] as String
            val signalStrength = networkInfo[1] as Int
            sendNetworkResult(networkType, signalStrength, callback)
        } catch (e: Exception) {
            Log.d("[API:getNetworkType]", "getNetworkType fail")
            val failJson = JSONObject()
            failJson.put("errMsg", "getNetworkType:fail")
            callback.fail(failJson)
        }
    }

    override fun handleWith(context: NativeApiContext, params: JSONObject, callback: JsCallback) {
        CallbackUtils.invokeHandler(this, context, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> = CallbackUtils.getPermissions(this)
}
