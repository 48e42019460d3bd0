package app.info

import com.blankj.utilcode.util.AppUtils

/** Process-wide facts the SDK's reports carry. */
object AppInfo {
    /** Set while the open mini app runs from a debug QR code; nothing is reported then. */
    @Volatile
    @JvmStatic
    var debugMode: Boolean = false

    /** The host app's version name. */
    @JvmStatic
    val version: String
        get() = AppUtils.getAppVersionName()
}
