/*
 * Holds the mini-app host settings (server endpoints, UI switches, log limits, the event handler
 * class) and carries them across process or component boundaries as a Parcel. The SDK reads and
 * changes values through the GarsarexSettings getters and setters, which map directly onto the
 * same mutable fields that Java callers can reach through @JvmField. writeToParcel flattens every
 * field in one fixed order, and Creator.createFromParcel reads them back in that same order: first
 * as positional constructor arguments, then the three body fields in an apply block. Any field
 * added, removed or moved must change both sides together, or later values are read from the wrong
 * slots.
 */
package com.huawei.astp.macle.model

import android.os.Parcel
import android.os.Parcelable
import app.download4.DefaultGarsarexEventHandler
import com.huawei.astp.garsarex.sdk.CapsuleTheme
import com.huawei.astp.garsarex.sdk.GarsarexSettings
import com.huawei.astp.garsarex.sdk.GarsarexMenuItem
import com.huawei.astp.garsarex.sdk.MiniAppExitMode
import com.huawei.astp.garsarex.sdk.NavigationBarCustom
import com.huawei.astp.garsarex.sdk.ReportCustom
import com.huawei.astp.macle.sdk.v2.CapsuleCustom

data class GarsarexAppConfig(
    @JvmField var serverUrl: String = "",
    @JvmField var serverPort: Int = 443,
    @JvmField var reportServerUrl: String = "",
    @JvmField var reportServerPort: Int = 7000,
    @JvmField var fwkAddress: String = "",
    @JvmField var miniAppMaxNumber: Int = 5,
    @JvmField var useMultiProcess: Boolean = false,
    @JvmField var miniAppExitMode: MiniAppExitMode = MiniAppExitMode.Exit,
    @JvmField var defaultLogo: Int = -1,
    @JvmField var logReportSwitch: Boolean = false,
    @JvmField var checkPaymentAuthorization: Boolean = true,
    @JvmField var useGoogleMap: Boolean = true,
    @JvmField var menuItems: List<GarsarexMenuItem> = mutableListOf(),
    @JvmField var capsuleThemes: List<CapsuleTheme> = mutableListOf(),
    @JvmField var capsuleCustom: CapsuleCustom = CapsuleCustom(emptyList(), emptyMap()),
    @JvmField var navigationBarCustom: NavigationBarCustom = NavigationBarCustom(-1, -1),
    @JvmField var garsarexEventHandler: Class<out DefaultGarsarexEventHandler> = DefaultGarsarexEventHandler::class.java,
    @JvmField var enableDebug: Boolean = false,
    @JvmField var maxRetryTimes: Int = 2,
    @JvmField var capsuleShow: Boolean = true,
    @JvmField var needRedirectConfirm: Boolean = true,
    @JvmField var showRating: Boolean = true,
    @JvmField var showRefreshing: Boolean = true,
    @JvmField var enableAccessToAppletDetail: Boolean = true,
    @JvmField var needCheckWhiteList: Boolean = true,
    @JvmField var enableAutoPreloadApplets: Boolean = false,
    @JvmField var delayAppletPreload: Int = 60,
    @JvmField var elegantTextHeight: Boolean = false,
    @JvmField var enableMultiTask: Boolean = true
) : GarsarexSettings {
    // The SDK's settings interface reads these values through its getters and setters.
    @JvmField var maxBiLogNum: Int = 0
    // Like maxBiLogNum above, this field and enableHybridCache are declared in the class body
    // rather than the primary constructor, so the data class's equals, hashCode, toString and copy
    // ignore them; a copy() resets them to 0 and false.
    @JvmField var maxOperatingLogNum: Int = 0
    @JvmField var enableHybridCache: Boolean = false

    // Some interface names differ from the field names: getMiniAppDefaultLogo is backed by
    // defaultLogo, whose default of -1 is kept until a host sets a value.
    override fun getMiniAppDefaultLogo() = defaultLogo
    override fun setMiniAppDefaultLogo(miniAppDefaultLogo: Int) { defaultLogo = miniAppDefaultLogo }
    override fun getShowRating() = showRating
    override fun setShowRating(value: Boolean) { showRating = value }
    override fun getMiniAppMaxNumber() = miniAppMaxNumber
    override fun setMiniAppMaxNumber(value: Int) { miniAppMaxNumber = value }
    override fun getCheckPaymentAuthorization() = checkPaymentAuthorization
    override fun setCheckPaymentAuthorization(checkPaymentAuthorization: Boolean) { this.checkPaymentAuthorization = checkPaymentAuthorization }
    override fun getUseMultiProcess() = useMultiProcess
    override fun setUseMultiProcess(value: Boolean) { useMultiProcess = value }
    override fun getUseGoogleMap() = useGoogleMap
    override fun setUseGoogleMap(useGoogleMap: Boolean) { this.useGoogleMap = useGoogleMap }
    override fun getEnableDebug() = enableDebug
    override fun setEnableDebug(enableDebug: Boolean) { this.enableDebug = enableDebug }
    override fun getNeedRedirectConfirm() = needRedirectConfirm
    override fun setNeedRedirectConfirm(needRedirectConfirm: Boolean) { this.needRedirectConfirm = needRedirectConfirm }
    override fun getNeedCheckWhiteList() = needCheckWhiteList
    override fun setNeedCheckWhiteList(needCheckWhiteList: Boolean) { this.needCheckWhiteList = needCheckWhiteList }
    override fun getMaxRetryTimes() = maxRetryTimes
    override fun setMaxRetryTimes(value: Int) { maxRetryTimes = value }
    override fun getMaxBiLogNum() = maxBiLogNum
    override fun setMaxBiLogNum(value: Int) { maxBiLogNum = value }
    override fun getMaxOperatingLogNum() = maxOperatingLogNum
    override fun setMaxOperatingLogNum(value: Int) { maxOperatingLogNum = value }
    override fun getDelayAppletPreload() = delayAppletPreload
    override fun setDelayAppletPreload(value: Int) { delayAppletPreload = value }
    override fun getEnableMultiTask() = enableMultiTask
    override fun setEnableMultiTask(value: Boolean) { enableMultiTask = value }
    override fun getShowRefreshing() = showRefreshing
    override fun setShowRefreshing(value: Boolean) { showRefreshing = value }
    override fun getEnableHybridCache(): Boolean? = enableHybridCache
    override fun setEnableHybridCache(value: Boolean) { enableHybridCache = value }
    override fun getElegantTextHeight() = elegantTextHeight
    override fun setElegantTextHeight(value: Boolean) { elegantTextHeight = value }
    override fun getCapsuleShow() = capsuleShow
    override fun setCapsuleShow(value: Boolean) { capsuleShow = value }
    override fun getNavigationBarCustom() = navigationBarCustom
    override fun setNavigationBarCustom(navigationBarCustom: NavigationBarCustom) { this.navigationBarCustom = navigationBarCustom }
    override fun getCapsuleThemes() = capsuleThemes
    override fun setCapsuleThemes(capsuleThemes: List<CapsuleTheme>) { this.capsuleThemes = capsuleThemes }
    override fun getMenuItems() = menuItems
    override fun setMenuItems(menuItems: List<GarsarexMenuItem>) { this.menuItems = menuItems }
    override fun getEnableAutoPreloadApplets() = enableAutoPreloadApplets
    override fun setEnableAutoPreloadApplets(enableAutoPreloadApplets: Boolean) { this.enableAutoPreloadApplets = enableAutoPreloadApplets }
    override fun getEnableAccessToAppletDetail() = enableAccessToAppletDetail
    override fun setEnableAccessToAppletDetail(enableAccessToAppletDetail: Boolean) { this.enableAccessToAppletDetail = enableAccessToAppletDetail }

    /** The log report switch, as the report settings carry it (1 on, 0 off). */
    override fun getReportCustom() = ReportCustom(if (logReportSwitch) 1 else 0)
    // Any nonzero switch value counts as on, so a ReportCustom carrying 2 stores true, and
    // getReportCustom then returns 1; a round trip normalises the value to 1 or 0.
    override fun setReportCustom(reportCustom: ReportCustom) { logReportSwitch = reportCustom.logReportSwitch != 0 }
    override fun getMiniAppExitMode() = miniAppExitMode
    override fun setMiniAppExitMode(miniAppExitMode: MiniAppExitMode) { this.miniAppExitMode = miniAppExitMode }

    // Returns 0 because no field written below is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Booleans are written as 1 or 0 ints, and createFromParcel turns them back with != 0; the
    // write order here is the only layout the reader knows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(serverUrl)
        dest.writeInt(serverPort)
        dest.writeString(reportServerUrl)
        dest.writeInt(reportServerPort)
        dest.writeString(fwkAddress)
        dest.writeInt(miniAppMaxNumber)
        dest.writeInt(if (useMultiProcess) 1 else 0)
        // The enum is stored by constant name, so the reader's valueOf needs a constant with that
        // exact name in MiniAppExitMode.
        dest.writeString(miniAppExitMode.name)
        dest.writeInt(defaultLogo)
        dest.writeInt(if (logReportSwitch) 1 else 0)
        dest.writeInt(if (checkPaymentAuthorization) 1 else 0)
        dest.writeInt(if (useGoogleMap) 1 else 0)
        // Each list is written as its size followed by its elements, e.g. two menu items give 2,
        // item, item; the reader uses the size to know how many elements to read.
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
        // The handler is stored as a Class object, which writeSerializable accepts because
        // java.lang.Class is Serializable.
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
        // These three body fields go last because the reader can set them only after the
        // constructor call has consumed every earlier value.
        dest.writeInt(maxBiLogNum)
        dest.writeInt(maxOperatingLogNum)
        dest.writeInt(if (enableHybridCache) 1 else 0)
    }

    // Rebuilds a GarsarexAppConfig from a Parcel written by writeToParcel, consuming values
    // strictly in write order.
    class Creator : Parcelable.Creator<GarsarexAppConfig> {
        override fun createFromParcel(parcel: Parcel): GarsarexAppConfig {
            // The arguments are positional and follow the constructor's parameter order, which
            // matches the write order; reordering the constructor parameters without changing both
            // methods would shift every later value.
            return GarsarexAppConfig(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                MiniAppExitMode.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                MutableList(parcel.readInt()) {
                    // This class's ClassLoader is passed so the Parcel can find the element class
                    // and its Parcelable creator.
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
            ).apply {
                // apply runs after every constructor argument has been read, which matches these
                // three fields coming last in the write order.
                maxBiLogNum = parcel.readInt()
                maxOperatingLogNum = parcel.readInt()
                enableHybridCache = parcel.readInt() != 0
            }
        }

        /**
         * Gives the Parcelable framework an array of nulls to fill when it reads arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<GarsarexAppConfig?> {
            return arrayOfNulls(size)
        }
    }

    // Android looks up a static field named CREATOR on a Parcelable class; @JvmField exposes it as
    // a plain static field instead of a companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GarsarexAppConfig> = Creator()
    }
}
