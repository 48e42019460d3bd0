/*
 * Background task that opens a mini app, first downloading and unzipping its package when no local
 * instance exists. doInBackground runs on a worker thread as a ThreadUtils.SimpleTask. It builds
 * the open info through MiniAppManager, stores the version in VersionPreference, and hands a
 * StartMiniAppTask to the activity's UI thread. On failure it reports to callbackActivity instead.
 * onSuccess does nothing, so every outcome leaves through those calls.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex

import com.blankj.utilcode.util.ThreadUtils
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.customer.digitalpayment.miniapp.macle.DownloadFailedTask
import com.huawei.customer.digitalpayment.miniapp.macle.EasierDispatcherActivity
import com.huawei.customer.digitalpayment.miniapp.macle.StartMiniAppTask
import app.instance.InstanceHolder
import app.disk.AppDiskStore
import app.host.MiniAppManager
import logging.Logger
import storage.VersionPreference

class MiniAppDownloadTask(
    private val appId: String,
    private val appVersion: String,
    private val appType: String,
    private val fwVersion: String,
    private val appUrl: String,
    private val activity: EasierDispatcherActivity,
    private val appTitle: String,
    private val callbackActivity: EasierDispatcherActivity,
    private val fallbackUrl: String?
) : ThreadUtils.SimpleTask<Void>() {

    override fun doInBackground(): Void? {
        // If an instance is already stored, the download is skipped. The open info then gets
        // appUrl as its last argument and an empty fallback.
        val isExisted = AppDiskStore.hasAppInstance(appId)
        if (isExisted) {
            VersionPreference.instance?.saveInstanceId(appId, appVersion)
            Logger.log()
            val appInfo = MiniAppManager.buildOpenInfo(
                appId,
                fwVersion,
                appVersion,
                appType,
                "",
                appUrl
            )
            activity.runOnUiThread(
                StartMiniAppTask(appId, appTitle, appInfo, activity, callbackActivity, appType)
            )
        } else {
            val fbUrl = if (fallbackUrl?.startsWith("http") == true) fallbackUrl else ""
            val appInfo = MiniAppManager.buildOpenInfo(
                appId,
                fwVersion,
                appVersion,
                appType,
                fbUrl,
                ""
            )

            MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "startDownloadPack")
            appInfo.downloadStarted = true
            // The package is fetched and unzipped into appInfo.appPath through the current
            // instance's host interface. The recordEvent calls on either side timestamp the start
            // and end of the download.
            val r = InstanceHolder.currentInstance.hostInterface.onDownloadAndUnzip(
                appUrl, appInfo.appPath.path
            )
            if (!r.isComplete) {
            }
            MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "finishDownloadPack")
            // On failure, DownloadFailedTask goes to the UI thread, while onFail is called from
            // this worker thread. The version is saved only after a complete download.
            if (!r.isComplete) {
                ThreadUtils.runOnUiThread(DownloadFailedTask())
                callbackActivity.onFail(CallbackInfo(-1, "download failed"))
            } else {
                VersionPreference.instance?.saveInstanceId(appId, appVersion)
                // The framework must also be in place before launch. If ensureFramework does not
                // complete, callbackActivity gets the failure and nothing is started.
                val fwR = appInfo.ensureFramework()
                if (!fwR.isComplete) {
                    callbackActivity.onFail(CallbackInfo(-1, "add framework failed"))
                } else {
                    activity.runOnUiThread(
                        StartMiniAppTask(
                            appId,
                            appTitle,
                            appInfo,
                            activity,
                            callbackActivity,
                            appType
                        )
                    )
                }
            }
        }
        return null
    }

    override fun onSuccess(result: Void?) = Unit
}
