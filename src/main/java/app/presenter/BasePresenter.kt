/*
 * Drives the opening of a mini app from the activity's side. openApp first asks handlePreload
 * whether a running preload will finish the job. If not, it clears the stored download and timing
 * metrics and the per-app reporting entries for the app id, checks for an unpacked local package,
 * and runs FwkDownloadTask on a new thread. Subclasses supply launch and downloadPackage.
 * handleCallbackCode turns a result code into an activity view and returns false only for SUCCESS.
 */
package app.presenter

import android.text.TextUtils
import android.util.Log
import app.device2.DebugModeUtil
import app.device2.GsonProvider
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.executor.BiLogReporter
import app.handlers2.GarsarexPreloadManager
import app.host.ResultCallback
import app.torberio.SdkErrorChecker
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.PreloadAppInfo
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexLogger
import java.io.FileNotFoundException
import kotlin.concurrent.thread
import storage.DeviceStorage
import storage.PreferenceHolder

abstract class BasePresenter(
    @JvmField val miniApp: MiniApp,
    @JvmField val activity: MaBaseActivity,
    val hostActivity: MaBaseActivity
) {
    /**
     * Simple name of the runtime subclass, not of BasePresenter. It is used as the log tag and cut
     * to 21 characters in the Garsarex messages.
     */
    val presenterName: String = javaClass.simpleName
    fun openApp() {
        // A true result means the preload listener will open the app later, so none of the reset
        // or download steps below run.
        if (handlePreload(miniApp)) {
            return
        }
        miniApp.appInfo.apply { 
            // downloadSize is written straight to prefs, and only when ensurePrefs succeeds. A
            // null holder skips each of these resets silently.
            PreferenceHolder.getInstance()?.let {
                if (it.ensurePrefs()) {
                    it.prefs!!.edit().putFloat("downloadSize$id", 0f).commit()
                }
            }
            // Keys are the prefix plus the app id, so an app with id "42" resets "startupTime42".
            PreferenceHolder.getInstance()?.putString3("downloadCostTime$id", "")
            PreferenceHolder.getInstance()?.putString3("startupTime$id", "")
            PreferenceHolder.getInstance()?.putString3("homeLoadTime$id", "")
            // Drops any entries left for this app id in the three reporting maps before a new open
            // starts.
            BiLogReporter.pendingEvents.apply {
               remove(id)
            }
            BiLogReporter.appCodes.apply {
               remove(id)
            }
            BiLogReporter.enterPages.apply {
               remove(id)
            }
        }
        // The local-package check runs on the calling thread, and only its result is passed to the
        // worker thread.
        val isLocalPackage = hasLocalPackage()
        // openApp returns right away, and the framework/download work continues on a new thread.
        thread {
                activity.apply {
                    FwkDownloadTask(isLocalPackage, this@BasePresenter).invoke()
                }
        }
            
    }

    /**
     * Returns true only when this app id is in the host's preload list and its preload task is
     * running. It then hands completion to a listener.
     */
    open fun handlePreload(miniApp: MiniApp): Boolean {
        val hostApplicationContext = hostActivity.getHostActivity()
        // Lazily creates the shared storage instance
        if (DeviceStorage.instance == null) {
            // The second null check inside the lock stops two racing threads from each creating an
            // instance.
            synchronized(DeviceStorage.lock) {
                if (DeviceStorage.instance == null) {
                    DeviceStorage.instance = DeviceStorage()
                }
            }
        }
        // The key is the host package name plus "_Android_preloadAppIds", and the default is an
        // empty string.
        val preloadAppIds = DeviceStorage.instance?.getString(hostApplicationContext.packageName + "_Android_preloadAppIds", "")
        // This is a substring test on the stored string, not a split into separate ids.
        if (preloadAppIds != null && preloadAppIds.contains(miniApp.appInfo.id)) {
            val hostTask = GarsarexPreloadManager.pendingTasks[miniApp.appInfo.id]
            // If the task is missing or not running, it is flagged cancelled when present, and
            // openApp carries on with its own download.
            if (hostTask?.isRunning != true) {
                GarsarexPreloadManager.pendingTasks[miniApp.appInfo.id]?.isCancel = true
                Log.i(presenterName, "handlePreload preload not start , cancel preload task ${miniApp.appInfo.name}")
                return false
            } else {
                // Round-trips the preload info through JSON to get an RsMiniAppInfo, so fields
                // carry over by matching names.
                GarsarexPreloadManager.preloadInfos[miniApp.appInfo.id]?.let {
                    val str = GsonProvider.gson.toJson(it)
                    val rsMiniAppInfo = GsonProvider.gson.fromJson(str, RsMiniAppInfo::class.java)
                    activity.refreshData(rsMiniAppInfo)
                    // Name and logo are refreshed only when the preloaded values are non-empty.
                    if (!TextUtils.isEmpty(it.mappName)) {
                        activity.refreshName()
                    }
                    if (!TextUtils.isEmpty(it.mappLogo)) {
                        activity.refreshLogo()
                    }
                }
                activity.showLoading()
                GarsarexLogger.log("Garsarex_MSG", "|${presenterName.take(21)}|openApp is preloading|", !DebugModeUtil.isDebugMode())
                // Replaces any earlier listener for this id. onFail calls openApp again, which
                // runs handlePreload again before any download.
                GarsarexPreloadManager.listeners[miniApp.appInfo.id] =
                    object : ResultCallback<PreloadAppInfo> {
                        override fun onFail(info: PreloadAppInfo?) {
                            GarsarexLogger.log("Garsarex_MSG", "|${presenterName.take(21)}|preload fail, open by self|", !DebugModeUtil.isDebugMode())
                            openApp()
                        }

                        override fun onSuccess(info: PreloadAppInfo?) {
                            GarsarexLogger.log("Garsarex_MSG", "|${presenterName.take(21)}|preload complete open!|", !DebugModeUtil.isDebugMode())
                            openLoadedApp()
                        }
                    }
                return true
            }
        } else {
            Log.i(presenterName, "handlePreload not a preload applet")
            return false
        }
    }

    /**
     * True only if an instance is known and rootPath/id/instanceId exists with at least one entry.
     * With an empty instanceId the path resolves to rootPath/id.
     */
    open fun hasLocalPackage(): Boolean {
        val id = miniApp.appInfo.id
        val instanceId = miniApp.appInfo.instanceId
        var hasLocalAppPackage = !TextUtils.isEmpty(instanceId) || AppDiskStore.hasAppInstance(id)
        if (hasLocalAppPackage) {
            hasLocalAppPackage = false
            val appPath = AppDiskStore.rootPath.resolve("$id/$instanceId")
            if (appPath.exists()) {
                val fileList = appPath.toFile().listFiles()
                if (!fileList.isNullOrEmpty()) {
                    hasLocalAppPackage = true
                }
            }
        }
        return hasLocalAppPackage
    }

    /**
     * Starts the background task for the mini app with the given ID.
     *
     * @param appId The ID of the mini app.
     */
    abstract fun launch(appId: String)

    /**
     * Downloads the package of the mini app.
     *
     * @param appName The name of the mini app.
     * @param appId The ID of the mini app.
     * @param instanceId The instance ID of the mini app.
     * @param appPackageUrl The URL of the mini app package.
     * @return Integer The result code of the download.
     */
    abstract fun downloadPackage(appName: String,appId: String, instanceId: String, appPackageUrl: String): Int
    
    /**
     * firstException is set for every code, SUCCESS included. SDK exception codes map to
     * OTHER_SDK_EXCEPTION, and all other codes map to FIRST_STARTUP.
     */
    open fun handleCallbackCode(resultCode: Int): Boolean {
        val error = if (SdkErrorChecker.isSdkException(resultCode)) SdkErrorEnum.OTHER_SDK_EXCEPTION.value else SdkErrorEnum.FIRST_STARTUP.value
        activity.firstException = error
        when (resultCode) {
            CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value -> {
                activity.changeToInactiveView()
                return true
            }

            CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value -> {
                activity.changeToDeprecatedView()
                return true
            }

            CallbackCodeEnum.TENANT_DEVICE_CONTROL.value -> {
                activity.changeToDeviceControlView()
                return true
            }

            CallbackCodeEnum.HOST_APP_UNAVAILABLE.value, CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value, CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value -> {
                activity.changeToHostUnavailableView()
                return true
            }
            
            // These five failures share the retry view, which receives the exact code.
            CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value,
            CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value,
            CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value,
            CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.value,
            CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value -> {   
                activity.failToRetry(resultCode)          
                return true
            }

            CallbackCodeEnum.QRCODE_EXPIRED.value,
            CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.value -> {
                activity.changeToQrCodeExpiredView()
                return true
            }

            CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value -> {
                activity.changeToDownloadUrlEmptyView()
                return true
            }

            CallbackCodeEnum.USER_NOT_IN_WHITELIST.value -> {
                activity.changeToUserNotInWhitelistView()
                return true
            }

            // false is the only result that tells the caller to continue the normal startup.
            CallbackCodeEnum.SUCCESS.value -> {
                return false
            }

            else -> {
                // Any code not listed above closes the mini app.
                activity.exitMiniApp()
                return true
            }
        }
    }

    /**
     * Switches to the open view, then prepares the UI with the host activity. Only
     * FileNotFoundException is caught and shown as APP_FILE_ERROR; other exceptions propagate.
     */
    fun openLoadedApp() {
        activity.apply {
            try {
                changeToOpenView()
                maApp.prepareUi(this@BasePresenter.hostActivity)
            } catch (e: FileNotFoundException) {
                failToRetry(CallbackCodeEnum.APP_FILE_ERROR.value)
            }
        }
    }
}
