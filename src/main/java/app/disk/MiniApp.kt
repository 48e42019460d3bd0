/*
 * Represents one mini program being opened, from resolving its installed instance to launching it
 * in an activity slot. The init block fixes the instance id and the preload directory `appPath`,
 * which every later step reads. `openPage` picks or frees an activity slot and starts it with the
 * app's extras. `prepareUi` makes sure the framework is installed before posting an
 * `AppStartTask`. `downloadPackage` fetches, verifies and unzips the package and sets
 * `downloadStarted`, which a later `start3` reads to clear stale cache storage. `start3` builds
 * the engine that `dispatchToEngine` then routes events to.
 */
package app.disk

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import app.chat.task.AppStartTask
import app.checksum.computeSha256
import app.coroutines.MiniAppDetailMapper
import app.device2.BaseWebChromeClient
import app.device2.ContentLayoutWatcher
import app.device2.SignatureVerifier
import app.bridge.PreloadLoader
import app.devtools.session.MiniAppEngine
import app.download4.DownloadResultImpl
import app.event.EventHandler
import app.file.LocalFile
import app.file.ManagedFile
import app.handlers2.ActivityRegistry
import app.handlers2.ActivitySlots
import app.handlers2.VisitIdManager
import app.host.DownloadResult
import app.host.EventContext
import app.host.HostContainer
import app.host.ResultCallback
import app.callback5.CallbackResult
import app.callback5.ServiceHelper
import app.info.AppInfo
import app.instance.InstanceHolder
import app.storage.MiniAppFiles
import app.util3.ImageUtils
import app.util3.ZipCallback.unzip
import report.upload.PerformanceDataRecord
import storage.VersionPreference
import garsarex.startup.StartupErrorReporter

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.QRCodeType
import com.huawei.astp.garsarex.model.SdkErrorEnum
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.sdk.StartParamsKey
import com.huawei.astp.garsarex.ui.MultiProcessBaseActivity

import java.io.IOException
import android.database.SQLException

import org.json.JSONObject

/**
 * Wraps the app info and how it was opened; the single-argument constructor defaults the open type
 * to a normal open.
 */
class MiniApp(
    appInfo: GarsarexAppInfo,
    openType: OpenTypeEnum,
) : EventContext {
    /**
     * The same object the caller passed in, so the instance id that init writes into it is visible
     * to the caller as well.
     */
    @JvmField
    val appInfo: GarsarexAppInfo = appInfo
    val openType: OpenTypeEnum = openType
    /**
     * Overwritten by `openPage` only when its params carry a non-empty start-from value, and sent
     * on in the launch intent.
     */
    var startFrom: String = ""
    /**
     * Added to the launch intent only when non-empty.
     */
    var method: String = ""
    var enabled = true

    /**
     * Compared with the slot id arrays in `openPage`; a slot whose id differs from it counts as
     * occupied.
     */
    companion object {
        @JvmField
        val NONE: String = ""
    }

    /**
     * With `NORMAL_OPEN`, `isDebugMode` is always false.
     */
    constructor(appInfo: GarsarexAppInfo) : this(appInfo, OpenTypeEnum.NORMAL_OPEN)

    /**
     * Assigned once in init from the instance id and version at that moment; later changes to
     * `appInfo` do not move it, unlike `appKey`.
     */
    var appPath: ManagedFile

    /**
     * The instance id is looked up only when it is empty and the app is not an experience app:
     * first the id stored under the app id in `VersionPreference`, then the latest id known to
     * `AppDiskStore`. If both are missing, it stays empty.
     */
    init {
        if (TextUtils.isEmpty(appInfo.instanceId)) {
            if (!appInfo.isExperience) {
                // The instance getter creates the one VersionPreference under its lock.
                val spHelper = VersionPreference.instance
                val localInstanceId = spHelper?.getString(appInfo.id, "") ?: ""
                val latestInstanceId = if (TextUtils.isEmpty(localInstanceId)) {
                    AppDiskStore.getLatestInstanceId(appInfo.id) ?: ""
                } else {
                    localInstanceId
                }
                this.appInfo.instanceId = latestInstanceId
            }
        }
        Log.e("MaApp", "appInstanceId = " + appInfo.instanceId)
        val app: AppInstance =
            AppInstance(appInfo.id, appInfo.instanceId, appInfo.version)
        // The preload directory depends on the app id, instance id and version, so it must come
        // after the instance id is resolved above.
        this.appPath = AppDiskStore.getPreloadDir(app)
        Log.d("MaApp", "path = $appPath")
    }

    /**
     * Set by `downloadPackage`, even when that download fails, and read by `start3`.
     */
    var downloadStarted = false

    /**
     * Set only by `start3`; `dispatchToEngine` does nothing while it is null.
     */
    var engine: MiniAppEngine? = null

    /**
     * Builds and stores the engine, then loads preload data on a new thread. If the name or logo
     * is missing, it fills the app info from the stored detail row. It registers this app under
     * the host activity's class name and returns the engine.
     */
    fun start3(host: HostContainer): MiniAppEngine {
        Log.d("MaApp", "getPath = $appPath")
        val eng = MiniAppEngine(appPath, this, host)
        val db = eng.preloader
        engine = eng
        // A package was downloaded in this session, so the preloader's cache storage is cleared
        // and rechecked before preloading starts.
        if (downloadStarted) {
            val cache = db.cacheStorage
            (cache.storage as SpStore).clear2()
            cache.checkStorage()
        }
        // Preloading runs on its own thread, alongside the remaining setup below.
        Thread(PreloadLoader(db, 0)).start()
        val fontPath = this.appInfo
        // Runs only when name or logo is empty. It copies name, logo, version, status and rating
        // from the `garsarex_mini_app_detail` row for this app id. If one of the three caught
        // exceptions occurs, or no row maps, the app info is left unchanged.
        if (TextUtils.isEmpty(fontPath.name) || TextUtils.isEmpty(fontPath.logo)) {
            val iconPath = fontPath.id
            var iconData: GarsarexAppInfo? = null
            try {
                iconData =
                    MiniAppDetailMapper.fromCursor(
                        InstanceHolder.currentInstance.database.readableDatabase
                            .query("garsarex_mini_app_detail", null, "appId=?", arrayOf(iconPath), null, null, null),
                    )
            } catch (e: SecurityException) {
                Log.e("GarsarexAppDetailOperator", "updateRecordInfo SecurityException")
            } catch (e: SQLException) {
                Log.e("GarsarexAppDetailOperator", "updateRecordInfo sql exception")
            } catch (e: IllegalArgumentException) {
                Log.e("GarsarexAppDetailOperator", "updateRecordInfo: IllegalArgumentException")
            }
            if (iconData != null) {
                fontPath.name = iconData.name
                fontPath.logo = iconData.logo
                fontPath.version = iconData.version
                fontPath.status = iconData.status
                fontPath.rating = iconData.rating
            }
        }
        // Assumes the engine always has a config; a null config throws here.
        val pos = eng.appConfig!!
        // The chrome client is created only for non-LEGACY app types.
        if (pos.type != MiniAppType.LEGACY.value) BaseWebChromeClient(host.hostActivity)
        ContentLayoutWatcher(host.hostActivity, this)
        val key1 = host.hostActivity.javaClass.name
        // Keyed by the host activity's class name, so a later MiniApp started on the same activity
        // class replaces this entry.
        ActivityRegistry.activityMap[key1] = this
        return eng
    }

    /**
     * Built anew on each read, so it reflects the current instance id and version.
     */
    val appKey: AppInstance
        get() {
            return AppInstance(this.appInfo.id, this.appInfo.instanceId, this.appInfo.version)
        }

    /**
     * LEGACY apps go to `dispatchPage`, all others to `dispatchEngine`. Nothing happens before
     * `start3` has set the engine.
     */
    fun dispatchToEngine(
        activity: Activity,
        eventHandler: EventHandler,
    ) {
        val current = this.engine ?: return
        if (current.appConfig.type == MiniAppType.LEGACY.value) {
            eventHandler.dispatchPage(activity, this.engine!!)
        } else {
            val eng = this.engine
            if (eng != null) {
                eventHandler.dispatchEngine(activity, eng)
            } else {
                Log.e("MaApp", "engine is null, return")
            }
        }
    }

    /** Installs the framework; on failure removes leftover framework files and reports the error. */
    fun ensureFramework(): DownloadResult {
        // The install result is returned unchanged whether or not it completed.
        val store = AppDiskStore
        val dest = store.installFramework(appPath)
        if (!dest.isComplete()) {
            val dir = appPath

            // The shared framework directory's cached zip is removed along with the per-app
            // `framework.zip` and `framework` directory, so no partial framework files remain.
            val cachedZip = (store.getFrameworkDir() as LocalFile).resolve("framework.zip")
            if (cachedZip.exists()) {
                cachedZip.toFile().delete()
            }

            val logicalSourcePath2 = dir.resolve("framework.zip")
            if (logicalSourcePath2.exists()) {
                logicalSourcePath2.toFile().delete()
            }

            val logicalSourcePath1 = dir.resolve("framework")
            if (logicalSourcePath1.exists()) {
                logicalSourcePath1.toFile().deleteRecursively()
            }

            val code = dest.getErrorCode()
            val path = dest.filePath
            // Reports the failed result's error code and file path.
            StartupErrorReporter.reportStartErrorFromInstance(this, code, path, dest.isComplete(),
                SdkErrorEnum.OTHER_SDK_EXCEPTION.value)
        }
        return dest
    }

    /**
     * The host downloads the package into a hashed file under the app id and instance id. That
     * file is copied into `appPath` under the URL's last path segment, then unzipped. When the
     * signature switch is on, it is only unzipped after its SHA-256 checks out against the
     * signature and public key. Failures return a result that is not complete rather than
     * throwing.
     */
    fun downloadPackage(
        appUrl: String,
        publicKey: String?,
        signatureBase64: String?,
        startFrom: String?,
        rootPath: String,
    ): DownloadResult {
        // Set before anything can fail, so the next `start3` clears cache storage even after a
        // failed download.
        this.downloadStarted = true
        val start = System.currentTimeMillis()
        val base = this.appInfo

        val icon = MiniAppFiles.getHashedDownloadFile(base.id, base.instanceId)
        val comResp = InstanceHolder.currentInstance.hostInterface
            .onDownload(appUrl, icon.path)
        val localFilesTag = "MaApp"
        // Names the copy after the text after the last '/'; for "pkg/v2/app.zip" that is
        // "app.zip", and a URL with no '/' is used whole.
        val saved = appPath.resolve(
            appUrl.substringAfterLast("/", appUrl)).toFile()
        // Reports size 0 unless the host returned a DownloadResultImpl. Timing is reported whether
        // or not the download completed.
        val totalSize: Long = if (comResp is DownloadResultImpl) comResp.length else 0L
        // Download time and size are reported before the result is checked, so failures are timed
        // too.
        PerformanceDataRecord.reportGarsarexAppletDownload(
            base.id,
            base.version,
            System.currentTimeMillis() - start,
            totalSize,
            startFrom,
            rootPath
        )
        if (!comResp.isComplete()) {
            Log.e(localFilesTag, "下载失败")
            return comResp
        }
        try {
            // Overwrites any earlier copy with the same name.
            icon.copyTo(saved, true)
        } catch (e: IOException) {
            Log.e(localFilesTag, "download " + e.javaClass.simpleName)
            return CallbackResult(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value,
                "copy file failed", false)
        }
        // With signing switched off, the unzip result is returned directly and no hash is
        // computed.
        if (!InstanceHolder.currentInstance.miniAppConfig.signature) {
            Log.e(localFilesTag, "sign switch is closed, return")
            return saved.unzip()
        }
        val sha256 = computeSha256(saved)
        val ok = SignatureVerifier.verify(sha256, signatureBase64, publicKey)
        val result: DownloadResult
        // A complete unzip is turned into a SUCCESS result; an incomplete one is passed through as
        // it is.
        if (ok) {
            val cbResp = saved.unzip()
            result =
                if (cbResp.isComplete()) CallbackResult(
                    CallbackCodeEnum.SUCCESS.value,
                    "package sign verify success.",
                    true
                ) else cbResp
        } else {
            // Only the copy in `appPath` is deleted; the hashed download file is not removed here.
            saved.delete()
            return CallbackResult(
                CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value,
                "package sign verify failed.",
                false
            )
        }
        return result
    }

    val isDsl: Boolean
        get() = this.isDebugMode && appInfo.debugPackageType == "dsl"

    /**
     * A debug package (opened from a debug QR code) comes whole: its sub-packages are not fetched
     * from the store one by one.
     */
    fun isFullPackage(): Boolean = isDebugMode

    //判断是否为调试模式
    val isDebugMode: Boolean
        get() {
        // Debug mode needs both a QR code open and a `DEBUG_CODE` QR type. Each read also writes
        // the result into the global `AppInfo.debugMode`, so `isDsl`, `isFullPackage` and
        // `openPage` all refresh it.
        var isDebug = openType == OpenTypeEnum.QRCODE
        if (isDebug) {
            isDebug = appInfo.qrCodeType == QRCodeType.DEBUG_CODE.value
        }
        val result = isDebug
        AppInfo.debugMode = result
        return result
    }

    /**
     * Calls `ensureFramework` only when the `framework` directory is missing. If that install
     * fails, no start task is posted; the error was already reported inside `ensureFramework`.
     */
    fun prepareUi(hostContainer: HostContainer) {
        val dir = appPath
        val ok = dir.resolve("framework").exists()

        if (ok || ensureFramework().isComplete()) {
            hostContainer.hostActivity.runOnUiThread(
                AppStartTask(
                    2,
                    this,
                    hostContainer
                )
            )
        }
    }

    /**
     * Chooses an activity slot for this app, freeing the oldest occupied slot when none can be
     * allocated. It then starts that activity with the app info and display options, letting
     * params override settings defaults. The callback is stored for later use under
     * "<appId>_start".
     */
    fun openPage(
        oriActivity: Activity,
        pageUrl: String,
        params: JSONObject,
        callback: ResultCallback<CallbackInfo>?,
    ) {
        val openAppInfo = appInfo
        var isProcessExist = false
        // When the app already has a bound activity, `MULTIPLE_TASK` is dropped, so a
        // `NEW_DOCUMENT` launch can reuse the existing task instead of opening another one.
        val boundActivity = ActivitySlots.findBoundActivity(openAppInfo.id)
        var flag = Intent.FLAG_ACTIVITY_NEW_DOCUMENT or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK

        if (boundActivity != null) {
            flag = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        }
        // A null result means no slot could be allocated, so the block below evicts one.
        var targetActivity: Class<*>? = ActivitySlots.allocateActivity(openAppInfo.id)
        if (targetActivity == null) {
            // The "time" preferences map slot class names to Long start times. Only keys whose
            // last character is a digit 0 to 5 are considered. Keys containing the
            // `MultiProcessBaseActivity` name are checked against the multi-process ids, and
            // others against the single-process ids.
            val sp = oriActivity.getSharedPreferences("time", Context.MODE_MULTI_PROCESS)
            val spMap = sp.getAll()
            var min = Long.MAX_VALUE
            var key: String = NONE
            // pick the least recently started slot that is still occupied
            for (entry in spMap.entries) {
                val lowerClassName = entry.key as String
                val lastIndex = lowerClassName.substring(lowerClassName.lastIndex)
                val _index = lastIndex.toInt()
                if (_index in 0 until 6) {
                    if (lowerClassName.contains(
                            MultiProcessBaseActivity::class.simpleName.toString()
                        )
                    ) {
                        if (ActivitySlots.multiProcessIds[_index] != NONE) {
                            if (entry.value is Long) {
                                val entryValue = entry.value as Long
                                if (min > entryValue) {
                                    key = entry.key as String
                                    min = entry.value as Long
                                }
                            }
                        }
                    } else {
                        if (ActivitySlots.singleProcessIds[_index] != NONE) {
                            if (entry.value is Long) {
                                val entryValue = entry.value as Long
                                if (min > entryValue) {
                                    key = entry.key as String
                                    min = entry.value as Long
                                }
                            }
                        }
                    }
                }
            }
            // Asks the other side to finish the chosen slot's activity; the key is still `NONE` if
            // no entry qualified.
            ServiceHelper.messageSender!!.notifyFinishActivity(key)
            // Takes the first slot whose id is empty, from the multi-process or single-process
            // table depending on settings, or null if none is empty.
            targetActivity = run {
                if (InstanceHolder.currentInstance.settings.useMultiProcess) {
                    for (i in 0 until 6) {
                        if (ActivitySlots.multiProcessIds[i].length == 0) {
                            return@run ActivitySlots.multiProcessActivities[i]
                        }
                    }
                } else {
                    for (i in 0 until 6) {
                        if (ActivitySlots.singleProcessIds[i].length == 0) {
                            return@run ActivitySlots.singleProcessActivities[i]
                        }
                    }
                }
                null
            }
            // Clears the evicted slot's binding.
            ActivitySlots.bindSlot(key, "")
        }
        // Shows the limit message and returns without storing the callback.
        if (targetActivity == null) {
            Toast.makeText(oriActivity,
                oriActivity.getString(R.string.upperLimitOfMiniPrograms),
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        Log.d("MaApp", "garsarex app [${openAppInfo.name}] will start on activity: ${targetActivity.name}")
        val targetClassName = targetActivity.simpleName
        val targetProcessClassName = targetClassName
        // The slot's process is expected to be named "<app process>:<slot class simple name>";
        // `isProcessExist` is true when such a process is running.
        val targetProcessName: String =
            oriActivity.applicationInfo.processName + ":" + targetProcessClassName
        val manager = oriActivity.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = manager.runningAppProcesses
        if (processInfos != null) {
            isProcessExist = processInfos.any { targetProcessName == it.processName }
        }
        // The slot is bound to this app id and a visit id is created before launch, so both are in
        // place for the extras below.
        ActivitySlots.bindSlot(targetActivity.name, openAppInfo.id)
        VisitIdManager.createVisitId(openAppInfo.id)
        val startMaFromKey = StartParamsKey.GARSAREX_START_UP_FROM
        val tempStartFrom = params.optString(startMaFromKey.value)
        if (!TextUtils.isEmpty(tempStartFrom)) {
            startFrom = tempStartFrom
        }
        // Starts startup timing; its start time goes into the intent as `startTimestamp`.
        val appletTiming: AppStartupTime = PerformanceDataRecord.startAppletTiming(
            openAppInfo.id,
            openAppInfo.version
        )
        val intent = Intent(oriActivity, targetActivity)
        // Document-task flags are used only in single-process mode with multitask enabled.
        if (!InstanceHolder.current().settings
                .useMultiProcess && InstanceHolder.current().settings.enableMultiTask
        ) intent.addFlags(flag)
        intent.putExtra("garsarexAppInfo", openAppInfo)
        intent.putExtra("isProcessExist", isProcessExist)
        intent.putExtra("activityClassName", targetActivity.name)
        intent.putExtra("hostActivityClassName", oriActivity.javaClass.name)
        intent.putExtra("eventHandler", InstanceHolder.current().hostInterface.javaClass.name)
        intent.putExtra("settings", InstanceHolder.current().settings)
        // An empty URL stays empty. Otherwise the URL path's extension is replaced with ".html"
        // and resolved against the URL, e.g. the path "pages/index/index.js" becomes
        // "pages/index/index.html".
        intent.putExtra("pageUrl",
            if (TextUtils.isEmpty(pageUrl)) "" else ImageUtils.resolveUrl(pageUrl,
                Uri.parse(pageUrl).path!!.substringBeforeLast(".") + ".html"))
        intent.putExtra("showHomeButton", params.optBoolean("showHomeButton", true))
        intent.putExtra("canBackToHome", params.optBoolean("canBackToHome", false))
        intent.putExtra("pageParams", params.optString("pageParams", ""))
        intent.putExtra("openType", openType)
        intent.putExtra("visitId", VisitIdManager.getVisitId(openAppInfo.id))
        intent.putExtra("startTimestamp", appletTiming.startupTime)
        if (!TextUtils.isEmpty(method)) {
            intent.putExtra("method", method)
        }
        intent.putExtra(startMaFromKey.value, startFrom)
        intent.putExtra("showRating",
            params.optBoolean("showRating", InstanceHolder.current().settings.showRating))
        intent.putExtra(
            "showRefreshing",
            params.optBoolean(
                "showRefreshing",
                InstanceHolder.current().settings.showRefreshing
            )
        )
        intent.putExtra("enableAccessToAppletDetail",
            params.optBoolean("enableAccessToAppletDetail",
                InstanceHolder.current().settings.enableAccessToAppletDetail))
        if (params.has("pageOrientation")) {
            intent.putExtra("pageOrientation", params.optString("pageOrientation"))
        }
        intent.putExtra(
            "needCheckWhiteList",
            params.optBoolean(
                "needCheckWhiteList",
                InstanceHolder.current().settings.needCheckWhiteList
            )
        )
        intent.putExtra("isDebug", this.isDebugMode)
        // Class names of external APIs and listeners are passed as comma-separated lists, only in
        // multi-process mode.
        if (InstanceHolder.current().settings.useMultiProcess) {
            intent.putExtra("externalApis",
                InstanceHolder.current().apiContexts.joinToString(separator = ",",
                    transform = RuntimeClassNameMapper()))
            intent.putExtra("externalScopes",
                InstanceHolder.current().listeners.joinToString(separator = ",",
                    transform = PageClassNameMapper()))
        }
        val intentBundle = intent.extras
        // Logs every extra key with its value.
        intentBundle?.keySet()?.forEach { Log.d("keys", "key:$it" + " value:${intentBundle.get(it)}") }
        oriActivity.startActivity(intent)
        // Stored after the launch; opening the same app id again replaces the earlier callback.
        InstanceHolder.current().callbacks["${openAppInfo.id}_start"] = callback
    }
}
