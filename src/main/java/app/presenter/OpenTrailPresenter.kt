/*
 * Drives opening a mini app in trial mode. It decides whether a local package exists, then queries
 * trial app info through a callback whose result code becomes the download result. downloadPackage
 * picks TrialDownloadCallback or QueryAndDownloadCallback from miniApp.method, reads the
 * callback's resultCode once the query call returns, and reports it. handleCallbackCode turns the
 * queue-related codes that TrialDownloadCallback sets into a confirm dialog, posted to the main
 * thread through PresenterTask. It hands every other code to the base presenter.
 */
package app.presenter

import android.text.TextUtils
import android.util.Log
import app.disk.MiniApp
import app.executor.BiLogReporter
import app.host.MiniAppManager
import app.device2.BridgeLoader
import app.device2.runOnMainThread
import app.presenter.callback.MiniAppQueryCallback
import app.presenter.callback.TrialDownloadCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.presenter.callback.QueryAndDownloadCallback
import com.huawei.astp.garsarex.ui.MaBaseActivity
import app.task.TaskThread

class OpenTrailPresenter : BasePresenter {
    val mTAG = "OpenTrailPresenter"

    /**
     * Always answers false, whatever app is passed.
     */
    override fun handlePreload(maApp: MiniApp): Boolean {
        return false
    }

    constructor(maApp: MiniApp, activity: MaBaseActivity, hostActivity: MaBaseActivity) : super(
        maApp, activity, hostActivity)


    /**
     * An empty instance id counts as no local package, without consulting the base check.
     */
    override fun hasLocalPackage(): Boolean {
        return if (TextUtils.isEmpty(miniApp.appInfo.instanceId)) {
            false
        } else super.hasLocalPackage()
    }

    override fun downloadPackage(
        appName: String,
        appId: String,
        instanceId: String,
        appPackageUrl: String
    ): Int {
        activity.showLoading()
        Log.d(mTAG, "mini app [$appName] download begin...")
        MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "startDownloadPack")
        // The method "get_experience_preload" selects TrialDownloadCallback, whose handleError
        // maps task-type errors to the 99600x codes handled in handleCallbackCode.
        val callback: MiniAppQueryCallback = if (miniApp.method == "get_experience_preload") {
            TrialDownloadCallback(appPackageUrl, activity, true)
        } else {
            QueryAndDownloadCallback(appPackageUrl, activity, true)
        }

        BridgeLoader.queryTrialAppInfo(
            appId,
            miniApp.appInfo.version,
            miniApp.appInfo.sign,
            callback,
            true
        )
        // This is read right after queryTrialAppInfo returns. If the callback has not set it by
        // then, the default MINI_PROGRAM_DOWNLOAD_FAILED from MiniAppQueryCallback is what gets
        // flushed and returned.
        val resultCode = callback.resultCode
        resultCode.apply {
            BiLogReporter.flushPending(activity.maApp.appInfo.id, this, activity.maApp)
        }
        MiniAppManager.recordEvent(System.currentTimeMillis(), appId, "finishDownloadPack")
        return resultCode
    }

    /**
     * Runs OpenTask for the app on its own TaskThread, so launch returns without waiting for it.
     */
    override fun launch(appId: String) {
        val runnable = OpenTask(appId, this)

        TaskThread(runnable).start()
    }


    /**
     * Returns true when the code was handled here. For example, 996002, which
     * TrialDownloadCallback sets for a TASK_EXIST error, hides the loading view and queues a
     * dialog with the exist message.
     */
    override fun handleCallbackCode(code: Int): Boolean {
        return when (code) {
            996001 -> {
                activity.showLoading(false)
                val hintContent = hostActivity.hostActivity.getString(R.string.garsarex_cache_resource_switch_off_msg)
                // PresenterTask kind 0 shows the hint with an exit button, and runOnMainThread
                // keeps the dialog creation on the main thread.
                runOnMainThread(
                    PresenterTask(
                        0,
                        this,
                        hintContent
                    )
                );
                true
            }
            996002 -> {
                activity.showLoading(false)
                val hintContent = hostActivity.hostActivity.getString(R.string.garsarex_cache_resource_exist_msg)
                runOnMainThread(
                    PresenterTask(
                        0,
                        this,
                        hintContent
                    )
                );
                true
            }
            996003 -> {
                activity.showLoading(false)
                val hintContent = hostActivity.hostActivity.getString(R.string.garsarex_cache_resource_executors_exceed)
                runOnMainThread(
                    PresenterTask(
                        0,
                        this,
                        hintContent
                    )
                );
                true
            }
            CallbackCodeEnum.DEVELOPING_APP_QRCODE_EXPIRED.value -> {
                activity.changeToDevelopingAppQrcodeExpired()
                return true
            }
            else -> super.handleCallbackCode(code)
        }
    }
}
