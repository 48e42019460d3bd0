package app.device2

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.telephony.TelephonyManager
import androidx.core.content.PermissionChecker

object NetworkTypes {
    private const val UNKNOWN = "UNKNOWN"
    private const val NONE = "NONE"
    private const val WIFI = "WIFI"
    private const val _5G = "5G"
    private const val _4G = "4G"
    private const val _3G = "3G"
    private const val _2G = "2G"
    /**
     * Classifies the active connection as NONE, WIFI, 2G to 5G or UNKNOWN, using
     * NetworkCapabilities above API level N and the older NetworkInfo below it.
     */
    fun getNetworkType(context: Context): String {
        val applicationContext = context.applicationContext
        val connectivityManager = applicationContext.getSystemService("connectivity") as ConnectivityManager
        // Both branches map cellular subtypes the same way: 20 gives 5G, 13 gives 4G, the listed
        // sets give 2G or 3G, and any other value gives UNKNOWN.
        return if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            // No active network means NONE, but an active network whose capabilities cannot be
            // read is UNKNOWN.
            val network = connectivityManager.activeNetwork ?: return NONE
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return UNKNOWN
            // Transport 1 is checked before transport 0, so a network reporting both is classed as
            // WIFI.
            if (capabilities.hasTransport(1)) {
                WIFI
            } else if (capabilities.hasTransport(0)) {
                val telephonyManager = applicationContext.getSystemService("phone") as TelephonyManager
                // Reading dataNetworkType needs this permission, so any result other than 0
                // returns UNKNOWN instead of the cellular generation.
                val permissionResult = PermissionChecker.checkSelfPermission(context, "android.permission.READ_PHONE_STATE")
                if (permissionResult != 0) {
                    return UNKNOWN
                }
                val subtype = telephonyManager.dataNetworkType
                // For example, subtype 13 falls to the when block and maps to 4G, while an
                // unlisted subtype such as 16 maps to UNKNOWN.
                if (subtype == 20) {
                    _5G
                } else {
                    when (subtype) {
                        1, 2, 4, 7, 11 -> _2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> _3G
                        13 -> _4G
                        else -> UNKNOWN
                    }
                }
            } else {
                UNKNOWN
            }
        } else {
            val networkInfo = connectivityManager.activeNetworkInfo
            // On the legacy path a network that is neither connected nor connecting counts as
            // NONE, as does a missing one.
            if (networkInfo == null || !networkInfo.isConnectedOrConnecting) {
                return NONE
            }
            val type = networkInfo.type
            // Type 0 is classified by subtype, type 1 is WIFI, and every other type is UNKNOWN.
            if (type == 0) {
                val subtype = networkInfo.subtype
                if (subtype == 20) {
                    _5G
                } else {
                    when (subtype) {
                        1, 2, 4, 7, 11 -> _2G
                        3, 5, 6, 8, 9, 10, 12, 14, 15 -> _3G
                        13 -> _4G
                        else -> UNKNOWN
                    }
                }
            } else if (type == 1) {
                WIFI
            } else {
                UNKNOWN
            }
        }
    }
}
