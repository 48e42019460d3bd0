/*
 * Declares the operations that a mini-app opening screen provides. These cover loading and data
 * refresh, failure and retry handling, exit, and switching to one of several status views.
 */
package com.huawei.astp.garsarex.ui

import app.disk.MiniApp
import com.huawei.astp.garsarex.model.RsMiniAppInfo

interface OpenUIOperation {

    fun showLoading(show: Boolean = true)
    fun refreshData(data: RsMiniAppInfo, auto: Boolean = true)
    fun refreshLogo()

    fun refreshName()
    /**
     * The default body does nothing, so implementers override it only when they need it.
     */
    fun changeStatus(data: RsMiniAppInfo) {
    }

    fun exitMiniApp()

    fun failToRetry(retryCnt: Int)

    fun downloadFwkFail()

    fun isClosed(): Boolean

    fun getMaApp(): MiniApp

    fun changeToInactiveView()

    fun changeToHostUnavailableView()

    fun changeToDeprecatedView()

    fun changeToDeviceControlView()

    fun changeToUserNotInWhitelistView()

    fun changeToQrCodeExpiredView()

    fun changeToOpenView()

    fun changeToDownloadUrlEmptyView()

    fun changeToDevelopingAppQrcodeExpired()
}
