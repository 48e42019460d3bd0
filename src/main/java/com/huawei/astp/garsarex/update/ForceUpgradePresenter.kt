/*
 * Downloads a mini app's main package on a main-thread coroutine scope, then either records the
 * new version and hands off to the UI or retries with growing delays. preTreatment starts the
 * first download on the IO dispatcher. A failed or throwing attempt goes to afterTreatmentFail,
 * which waits, doubles retryDelayMs up to maxRetryDelayMs and downloads again, feeding its result
 * back into the same success and failure paths. Retries end on a signature-check failure or once
 * the activity is closing. retryDelayMs is shared by every retry of this presenter.
 */
package com.huawei.astp.garsarex.update

import android.util.Log
import app.disk.MiniApp
import app.handlers2.UpdateInfoCache
import app.host.MiniAppManager
import app.upgrade.MiniAppUpgradePresenter
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.ui.MaBaseActivity
import gallery.media.LoadTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.VersionPreference

class ForceUpgradePresenter(activity: MaBaseActivity) : MiniAppUpgradePresenter(activity) {
    /**
     * SupervisorJob keeps one failed coroutine from cancelling the others on this scope, and Main
     * makes the success and failure handlers run on the UI thread.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    /**
     * The wait before the next retry, doubled after each wait: 500, 1000, 2000, 4000, 8000, then
     * held at 10000 ms (16000 is coerced down).
     */
    private var retryDelayMs: Long = 500
    private val maxRetryDelayMs: Long = 10_000

    override fun preTreatment(appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        Log.i("ForceUpgradePresenter", "preTreatment ForceUpgrade start")
        scope.launch {
            try {
                val maApp = MiniAppManager.convertAppInfo(appInfo)
                // The package download runs on IO so the main-thread scope is not held. The null
                // assertions throw if mainPackage or its url is missing, and the catch turns that
                // into error code -1.
                val downloadResult = withContext(Dispatchers.IO) {
                    maApp.downloadPackage(
                        appInfo.mainPackage!!.url!!,
                        appInfo.mainPackage!!.publicKey,
                        appInfo.mainPackage!!.digest,
                        "ForceUpgradeDownload",
                        ""
                    )
                }
                if (downloadResult.isComplete) {
                    afterTreatmentSuccess(appInfo, oldVersion)
                } else {
                    afterTreatmentFail(downloadResult.errorCode, appInfo, oldVersion)
                }
            } catch (e: Exception) {
                // -1 marks an exception rather than a download error code, so it is retried like
                // any other failure.
                afterTreatmentFail(-1, appInfo, oldVersion)
            }
        }
    }

    fun afterTreatmentFail(errorCode: Int, appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        Log.w("ForceUpgradePresenter", "Download failed (errorCode: ${errorCode}), retrying in ${retryDelayMs}ms")
        // A signature-check failure would fail again on the same package, so no retry is
        // scheduled.
        if(errorCode == CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value) {
            Log.i("ForceUpgradePresenter", "afterTreatmentFail errorCode = $errorCode no need retry")
            return
        }
        scope.launch {
            delay(retryDelayMs)
            // This check runs after the delay, so a retry is dropped if the activity closed while
            // waiting.
            if ((activity as MaBaseActivity).isDestroyed || (activity as MaBaseActivity).isFinishing) {
                Log.i("ForceUpgradePresenter", "afterTreatmentFail activity is already close, stop retry")
                return@launch
            }
            retryDelayMs = (retryDelayMs * 2).coerceAtMost(maxRetryDelayMs)
            scope.launch {
                try {
                    val maApp = MiniAppManager.convertAppInfo(appInfo)
                    val downloadResult = withContext(Dispatchers.IO) {
                        maApp.downloadPackage(
                            appInfo.mainPackage!!.url!!,
                            appInfo.mainPackage!!.publicKey,
                            appInfo.mainPackage!!.digest,
                            "ForceUpgradeDownload",
                            ""
                        )
                    }
                    if (downloadResult.isComplete) {
                        afterTreatmentSuccess(appInfo, oldVersion)
                    } else {
                        afterTreatmentFail(downloadResult.errorCode, appInfo, oldVersion)
                    }
                } catch (e: Exception) {
                    afterTreatmentFail(-1, appInfo, oldVersion)
                }
            }
        }
    }

    fun afterTreatmentSuccess(appInfo: RsMiniAppInfo, oldVersion: MiniApp) {
        // 本地存储这个版本号
        if (VersionPreference.instance == null) {
            // Creates the VersionPreference under LOCK when instance is null, before the version
            // id is saved.
            synchronized(VersionPreference.LOCK) {
                if (VersionPreference.instance == null) {
                    VersionPreference.cachedInstance = VersionPreference("Malce_Version")
                }
            }
        }
        val versionPreference = VersionPreference.instance
        if (versionPreference != null) {
            // The assertions throw if mainPackage or mappVersionId is null. When this is called
            // from a download coroutine, its catch treats that as failure -1 and retries.
            versionPreference.saveInstanceId(
                appInfo.appId,
                appInfo.mainPackage!!.mappVersionId!!
            )
        }
        // 强制更新直接删除
        UpdateInfoCache.removeUpdateInfo(appInfo.appId)
        // The version is already saved and the update info removed before this check, so a closed
        // activity only skips the UI handoff.
        if ((activity as MaBaseActivity).isDestroyed || (activity as MaBaseActivity).isFinishing) {
            Log.e("ForceUpgradePresenter", "afterTreatmentSuccess activity is already close")
            return
        }
        (activity as MaBaseActivity).runOnUiThread(
            LoadTask(
                1,
                this,
                appInfo
            )
        )
    }
}
