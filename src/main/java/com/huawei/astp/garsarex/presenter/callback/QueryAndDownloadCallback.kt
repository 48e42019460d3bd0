/*
 * Handles the result of a mini-program info query for the launching activity. On error it maps the
 * code and reports selected startup failures. On success it refreshes the activity's shown data,
 * stops on inactive or deprecated status, then downloads the main and resource packages
 * concurrently. Every path through both handlers sets resultCode, the value the caller reads
 * afterwards, and every exit path ends page timing through PerformanceDataRecord.onPageFinished.
 */
package com.huawei.astp.garsarex.presenter.callback

import android.util.Log
import app.presenter.callback.MiniAppQueryCallback
import app.presenter.callback.TrialDownloadCallback
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger
import app.device2.DebugModeUtil
import app.torberio.SdkErrorChecker
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import report.upload.PerformanceDataRecord
import report.DataReportCaches
import garsarex.startup.StartupErrorReporter
import storage.VersionPreference

/**
 * appPackageUrl is only a fallback for when the query response carries no main package URL;
 * reportEnabled decides whether cached report data is flushed once the app is known to be usable.
 */
open class QueryAndDownloadCallback(private val appPackageUrl: String,
                                    private val activity: MaBaseActivity,
                                    private val reportEnabled: Boolean) : MiniAppQueryCallback() {

    /**
     * resultCode keeps the raw code only for the listed codes, which are also sent to
     * StartupErrorReporter; any other code is replaced by QUERY_MINI_PROGRAM_FAIL without a
     * report.
     */
    override fun handleError(code: Int, errorMsg: String) {
        Log.e(tag, "query app info failed.$code")
        resultCode = code
        // The SDK category is taken from the raw code: a code SdkErrorChecker treats as an SDK
        // exception gives OTHER_SDK_EXCEPTION, anything else gives FIRST_STARTUP.
        val sdkErrorCode = (if (SdkErrorChecker.isSdkException(code)) SdkErrorEnum.OTHER_SDK_EXCEPTION else SdkErrorEnum.FIRST_STARTUP).value
        PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
        if (code == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value ||
            code == CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value ||
            code == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value ||
            code == CallbackCodeEnum.TENANT_DEVICE_CONTROL.value ||
            code == CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value ||
            code == CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.value ||
            code == CallbackCodeEnum.QRCODE_EXPIRED.value) {
            StartupErrorReporter.reportStartError(activity, activity.maApp, code, errorMsg, false, sdkErrorCode)
        } else {
            resultCode = CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value
        }
    }

    @Throws(InterruptedException::class)
    override fun handleInfo(info: RsMiniAppInfo) {
        // The response URL wins even when it is an empty string; the fallback applies only when
        // mainPackage or its url is null, so an empty response URL still reaches the empty check
        // below.
        val packageUrl = info.mainPackage?.url ?: appPackageUrl
        Log.d(tag, "downloadUrl = $packageUrl")
        if (packageUrl.isEmpty()) {
            resultCode = CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value
            val sdkErrorCode = (if (SdkErrorChecker.isSdkException(resultCode)) SdkErrorEnum.OTHER_SDK_EXCEPTION else SdkErrorEnum.FIRST_STARTUP).value
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            StartupErrorReporter.reportStartErrorFromInstance(
                activity.maApp, resultCode, "The mini program package url is empty.", false, sdkErrorCode)
            return
        }
        // Name and logo are refreshed before the status checks, so an inactive or deprecated app
        // still shows its updated details.
        activity.refreshData(info)
        if (!info.appName.isNullOrEmpty()) {
            activity.refreshName()
        }
        if (!info.appLogo.isNullOrEmpty()) {
            activity.refreshLogo()
        }
        // Status is matched against exact strings; any other value, including null, carries on to
        // the download.
        if (info.status == "INACTIVE") {
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            resultCode = CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value
            return
        }
        if (info.status == "DEPRECATED") {
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            resultCode = CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value
            return
        }
        // Cached report data is flushed only after the status checks pass, so inactive or
        // deprecated apps never trigger it.
        if (reportEnabled) {
            DataReportCaches.reportAndRemove(activity.maApp.appInfo.id, activity.maApp.appInfo.instanceId)
        }
        val digest = info.mainPackage?.digest
        val publicKey = info.mainPackage?.publicKey
        // Main package and resource package are downloaded concurrently; the caller blocks until both finish.
        runBlocking {
            val downloadDeferred = async {
                activity.maApp.downloadPackage(packageUrl, publicKey, digest, "FirstDownload", "")
            }
            val resourceDownloadDeferred = async {
                // With no resource URL the result stays false.
                var result = false
                if (info.resourcePackage?.url != null) {
                    result = activity.maApp.downloadPackage(
                        info.resourcePackage.url!!,
                        info.resourcePackage.publicKey,
                        info.resourcePackage.digest,
                        "ResourceDownload",
                        "").isComplete()
                }
                result
            }
            val downloadResult = downloadDeferred.await()
            val resourceDownloadResult = resourceDownloadDeferred.await()
            // A failed resource download is only logged and never changes resultCode.
            if (!resourceDownloadResult) {
                GarsarexLogger.e("Garsarex_MSG", "|${tag.drop(21)}|resource download failed.|", !DebugModeUtil.isDebugMode())
            }
            PerformanceDataRecord.startAppletTiming(activity.maApp.appInfo.id, activity.maApp.appInfo.version)
            PerformanceDataRecord.onPageFinished(activity.maApp.appInfo.id)
            // Only the main package decides the outcome: a complete download gives SUCCESS.
            // Signature-check, unzip and invalid-zip errors pass through unchanged. Any other
            // error code becomes MINI_PROGRAM_DOWNLOAD_FAILED.
            resultCode = if (downloadResult.isComplete()) {
                // The version ID is saved only when the main package carries one and this callback
                // is not a TrialDownloadCallback, so trial downloads never overwrite the stored
                // version.
                if (info.mainPackage?.mappVersionId != null && this@QueryAndDownloadCallback !is TrialDownloadCallback) {
                    // The instance getter creates the one shared version store under its lock.
                    VersionPreference.instance?.saveInstanceId(info.appId,
                        info.mainPackage.mappVersionId)
                }
                CallbackCodeEnum.SUCCESS.value
            } else {
                if (downloadResult.errorCode == CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value ||
                    downloadResult.errorCode == CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value ||
                    downloadResult.errorCode == CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value) {
                    downloadResult.errorCode
                } else {
                    CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
                }
            }
        }
    }
}
