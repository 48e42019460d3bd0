/*
 * Handles a parsed mini app info reply by switching the activity's view and reporting to the
 * performance and log recorders. handleInfo refreshes the activity, then follows one of four paths
 * based on status and main package: inactive, deprecated, missing package, or normal. Each path
 * marks the page finished and flushes pending logs with a code. The normal path hands over to
 * handleUpdate, which subclasses may override; it stores newer versions in UpdateInfoCache and
 * asks the engine to check for updates. handleError reports the failure and picks an error view
 * for a few known codes.
 */
package app.presenter.callback

import android.text.TextUtils
import android.util.Log
import app.executor.BiLogReporter
import app.handlers2.UpdateInfoCache
import app.torberio.SdkErrorChecker
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.instance.InstanceHolder
import garsarex.startup.StartupErrorReporter
import report.upload.PerformanceDataRecord

open class MiniAppInfoCallback(val activity: MaBaseActivity) : MiniAppQueryCallback() {

    /**
     * This is final, so subclasses customise only handleUpdate. The INACTIVE and DEPRECATED paths
     * leave resultCode unchanged, so anyone reading it afterwards still sees its earlier value.
     */
    final override fun handleInfo(info: RsMiniAppInfo) {
        activity.refreshData(info, false)
        if (TextUtils.equals(info.status, "INACTIVE")) {
            activity.firstException = SdkErrorEnum.OTHER_SDK_EXCEPTION.value
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            activity.changeToInactiveView()
            activity.changeStatus(info)
            UpdateInfoCache.removeUpdateInfo(info.appId)
            BiLogReporter.flushPending(activity.maApp.appInfo.id, CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value,
                activity.maApp)
        } else if (TextUtils.equals(info.status, "DEPRECATED")) {
            activity.firstException = SdkErrorEnum.OTHER_SDK_EXCEPTION.value
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            activity.changeToDeprecatedView()
            activity.changeStatus(info)
            UpdateInfoCache.removeUpdateInfo(info.appId)
            BiLogReporter.flushPending(activity.maApp.appInfo.id, CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value,
                activity.maApp)
        } else if (info.mainPackage == null) {
            // This path stores the empty-url code in resultCode, but it flushes the generic FAIL
            // code to the log reporter.
            resultCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value
            activity.changeToDownloadUrlEmptyView()
            // Codes that SdkErrorChecker treats as SDK exceptions are reported as
            // OTHER_SDK_EXCEPTION; all others are reported as FIRST_STARTUP.
            val sdkErrorEnum = if (SdkErrorChecker.isSdkException(resultCode)) {
                SdkErrorEnum.OTHER_SDK_EXCEPTION.value
            } else {
                SdkErrorEnum.FIRST_STARTUP.value
            }
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            StartupErrorReporter.reportStartErrorFromInstance(
                activity.maApp,
                resultCode,
                "The mini program package url is empty.",
                false, sdkErrorEnum
            )
            BiLogReporter.flushPending(activity.maApp.appInfo.id, CallbackCodeEnum.FAIL.value, activity.maApp)
        } else {
            // 用返回的版本号更新已记录的启动时间
            val startupTimeMap = PerformanceDataRecord.startupTimes
            // Keeps the recorded startup and event times and replaces only the version, using an
            // empty string when the reply has none. Apps with no recorded entry are left out of
            // the map.
            val startupTime = startupTimeMap[info.appId]
            if (startupTime != null) {
                startupTimeMap[info.appId] =
                    AppStartupTime(info.appId, info.version ?: "", startupTime.startupTime, startupTime.eventTime)
            }
            // Captured before handleUpdate so that the local instance id can be compared with the
            // reply's mappVersionId.
            val oldInstanceId = activity.maApp.appInfo.instanceId
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            handleUpdate(oldInstanceId, info)
            BiLogReporter.flushPending(activity.maApp.appInfo.id, CallbackCodeEnum.SUCCESS.value, activity.maApp)
        }
    }

    /**
     * Records the reply in UpdateInfoCache when its mappVersionId differs from the local instance
     * id. Example: with local "a" and reply "b", if the cache already holds "b" under the same
     * upgradeStrategy, the method returns without storing or checking again. A changed strategy
     * stores the reply again.
     */
    open fun handleUpdate(oldInstanceId: String, info: RsMiniAppInfo) {
        Log.i(tag, "dealWithUpdate oldInstanceId = " + oldInstanceId + ", newInstanceId = " + info.mainPackage?.mappVersionId)
        val pageFrame = activity
        // A closed activity gets no update handling at all, not even an entry in the id list.
        if (pageFrame.isClosed) {
            Log.i(tag, "dealWithUpdate activity is already closed, no need handle update")
            return
        }
        if (!TextUtils.equals(info.mainPackage?.mappVersionId, oldInstanceId)) {
            val updateInfoMap = UpdateInfoCache.updateInfoMap
            if (updateInfoMap.containsKey(info.appId)) {
                val cachedVersionId = updateInfoMap[info.appId]?.mainPackage?.mappVersionId
                if (cachedVersionId == info.mainPackage?.mappVersionId) {
                    if (updateInfoMap[info.appId]?.upgradeStrategy == info.upgradeStrategy) {
                        Log.i(tag, "dealWithUpdate already has same update version no need to upgrade")
                        return
                    }
                }
            }
            // An empty appId is only logged and not stored, but the update check below still runs.
            if (info.appId.isEmpty()) {
                Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            } else {
                UpdateInfoCache.updateIdList.add(info.appId)
                updateInfoMap[info.appId] = info
            }
            // checkForUpdate runs only when the engine and page loader exist and serviceReady is
            // true. Otherwise only the cache entry is left.
            pageFrame.maApp.engine?.pageLoader?.apply {
                if (this.serviceReady) {
                    pageFrame.maApp.engine?.checkForUpdate()
                }
            }
        } else {
            // When the version is the same, only the id is recorded; the reply itself is not
            // cached.
            if (info.appId.isEmpty()) {
                Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            } else {
                UpdateInfoCache.updateIdList.add(info.appId)
            }
        }
    }

    /**
     * Every code marks the page finished and is flushed and reported. The view changes only for
     * the host-unavailable, third-party id, device-control and QR code expiry codes; any other
     * code leaves the current view.
     */
    final override fun handleError(code: Int, errorMsg: String) {
        PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
        // Codes that SdkErrorChecker treats as SDK exceptions are reported as OTHER_SDK_EXCEPTION;
        // all others are reported as NO_FIRST_STARTUP.
        val sdkErrorEnum = if (SdkErrorChecker.isSdkException(code)) {
            SdkErrorEnum.OTHER_SDK_EXCEPTION
        } else {
            SdkErrorEnum.NO_FIRST_STARTUP
        }
        BiLogReporter.flushPending(activity.maApp.appInfo.id, code, activity.maApp)
        PerformanceDataRecord.reportSdkError(
            activity.maApp.appInfo.id, activity.maApp.appInfo.version, null, code,
            InstanceHolder.currentInstance.appContext.packageName, sdkErrorEnum.value
        )
        if (code == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value
                || code == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value
                || code == CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value) {
            activity.changeToHostUnavailableView()
        }

        if (code == CallbackCodeEnum.TENANT_DEVICE_CONTROL.value) {
            activity.changeToDeviceControlView()
        }

        if (code == CallbackCodeEnum.QRCODE_EXPIRED.value ||
            code == CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.value) {
            activity.changeToQrCodeExpiredView()
        }
    }

}
