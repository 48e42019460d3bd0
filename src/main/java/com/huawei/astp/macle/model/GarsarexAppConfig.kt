package com.huawei.astp.macle.model

import android.os.Parcel
import android.os.Parcelable
import app.download4.DefaultGarsarexEventHandler
import com.huawei.astp.garsarex.sdk.CapsuleTheme
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem
import com.huawei.astp.garsarex.sdk.MiniAppExitMode
import com.huawei.astp.garsarex.sdk.NavigationBarCustom
import com.huawei.astp.macle.sdk.v2.CapsuleCustom

data class GarsarexAppConfig(
    var serverUrl: String = "",
    var serverPort: Int = 443,
    var reportServerUrl: String = "",
    var reportServerPort: Int = 7000,
    var fwkAddress: String = "",
    var miniAppMaxNumber: Int = 5,
    var useMultiProcess: Boolean = false,
    var miniAppExitMode: MiniAppExitMode = MiniAppExitMode.Exit,
    var defaultLogo: Int = -1,
    var logReportSwitch: Boolean = false,
    var checkPaymentAuthorization: Boolean = true,
    var useGoogleMap: Boolean = true,
    val menuItems: List<GarsarexMenuItem> = mutableListOf(),
    val capsuleThemes: List<CapsuleTheme> = mutableListOf(),
    var capsuleCustom: CapsuleCustom = CapsuleCustom(emptyList(), emptyMap()),
    var navigationBarCustom: NavigationBarCustom = NavigationBarCustom(-1, -1),
    var garsarexEventHandler: Class<out DefaultGarsarexEventHandler> = DefaultGarsarexEventHandler::class.java,
    var enableDebug: Boolean = false,
    var maxRetryTimes: Int = 2,
    var capsuleShow: Boolean = true,
    var needRedirectConfirm: Boolean = true,
    var showRating: Boolean = true,
    var showRefreshing: Boolean = true,
    var enableAccessToAppletDetail: Boolean = true,
    var needCheckWhiteList: Boolean = true,
    var enableAutoPreloadApplets: Boolean = false,
    var delayAppletPreload: Int = 60,
    var elegantTextHeight: Boolean = false,
    var enableMultiTask: Boolean = true
) : Parcelable {
    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverUrl)
        dest.writeInt(serverPort)
        dest.writeString(reportServerUrl)
        dest.writeInt(reportServerPort)
        dest.writeString(fwkAddress)
        dest.writeInt(miniAppMaxNumber)
        // Booleans are stored as 1 or 0 and read back as nonzero, since this writer uses writeInt
        // rather than a boolean write.
        dest.writeInt(if (useMultiProcess) 1 else 0)
        // The enum travels as its name, so renaming a MiniAppExitMode constant makes valueOf throw
        // when reading a parcel written with the old name.
        dest.writeString(miniAppExitMode.name)
        dest.writeInt(defaultLogo)
        dest.writeInt(if (logReportSwitch) 1 else 0)
        dest.writeInt(if (checkPaymentAuthorization) 1 else 0)
        dest.writeInt(if (useGoogleMap) 1 else 0)
        // Each list is prefixed with its size so the reader knows how many parcelables follow; an
        // empty list writes just 0.
        dest.writeInt(menuItems.size)
        menuItems.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(capsuleThemes.size)
        capsuleThemes.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeParcelable(capsuleCustom, flags)
        dest.writeParcelable(navigationBarCustom, flags)
        // The handler class is written as a Serializable Class object and cast back on read, so it
        // must be loadable in the receiving process.
        dest.writeSerializable(garsarexEventHandler)
        dest.writeInt(if (enableDebug) 1 else 0)
        dest.writeInt(maxRetryTimes)
        dest.writeInt(if (capsuleShow) 1 else 0)
        dest.writeInt(if (needRedirectConfirm) 1 else 0)
        dest.writeInt(if (showRating) 1 else 0)
        dest.writeInt(if (showRefreshing) 1 else 0)
        dest.writeInt(if (enableAccessToAppletDetail) 1 else 0)
        dest.writeInt(if (needCheckWhiteList) 1 else 0)
        dest.writeInt(if (enableAutoPreloadApplets) 1 else 0)
        dest.writeInt(delayAppletPreload)
        dest.writeInt(if (elegantTextHeight) 1 else 0)
        dest.writeInt(if (enableMultiTask) 1 else 0)
    }

    class Creator : Parcelable.Creator<GarsarexAppConfig> {
        /**
         * Reads must follow the exact order and types of writeToParcel; any field added, removed
         * or reordered there has to change here in the same position, or later values are read
         * from the wrong offsets.
         */
        override fun createFromParcel(parcel: Parcel): GarsarexAppConfig {
            return GarsarexAppConfig(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                MiniAppExitMode.valueOf(parcel.readString()!!.toString()),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                MutableList(parcel.readInt()) {
                    // This class's loader is used so the SDK's parcelable item types can be
                    // resolved when unparcelling.
                    parcel.readParcelable<GarsarexMenuItem>(GarsarexAppConfig::class.java.classLoader)!!
                },
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<CapsuleTheme>(GarsarexAppConfig::class.java.classLoader)!!
                },
                parcel.readParcelable<CapsuleCustom>(GarsarexAppConfig::class.java.classLoader)!!,
                parcel.readParcelable(GarsarexAppConfig::class.java.classLoader)!!,
                parcel.readSerializable() as Class<out DefaultGarsarexEventHandler>,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<GarsarexAppConfig?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android looks up a static field named CREATOR to rebuild instances, which JvmField
         * exposes from the companion.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<GarsarexAppConfig> = Creator()
    }
}
