/*
 * Serves as the host side of an applet runtime. It fetches the framework and package files,
 * reports events, supplies the server address and language, requests permissions, and checks for
 * or applies applet updates. Several methods read the config stored by setAppConfig; until that
 * call they log and return a failure code or an empty string. Update checks, sub-package downloads
 * and background updates each start a new thread and report back through JsCallback success or
 * fail. Response parsing reads the "data" field of the server reply into MiniAppResponseInfo and
 * uses its mainPackage.
 */
package app.download4

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.core.app.ActivityCompat
import app.ui.handlers.SessionCallbackHandler
import app.callback5.CallbackResult
import app.device2.BridgeLoader
import app.device2.GsonProvider
import app.device2.PermissionUtil
import app.device2.RequestUtil
import app.disk.AppDiskStore
import app.disk.MiniApp
import app.file.FileUtils2
import app.handlers2.AccessTokenManager
import app.handlers2.DeferredAction
import app.handlers2.GarsarexPreloadManager
import app.handlers2.UpdateInfoCache
import app.host.AppletHost
import app.callback5.GarsarexContext
import app.host.DownloadResult
import app.host.EventContext
import app.host.JsCallback
import app.host.MiniAppManager
import app.host.PermissionResultCallback
import app.host.PermissionScope
import app.host.ResultCallback
import app.host.StringCallback
import app.instance.InstanceHolder
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.macle.model.GarsarexAppConfig
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.GarsarexAppletVersionConfig
import com.huawei.astp.garsarex.model.GarsarexOrderInfo
import com.huawei.astp.garsarex.model.GarsarexPaymentResult
import com.huawei.astp.garsarex.model.GarsarexPreloadResult
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.garsarex.model.RsMiniAppPackageInfo
import com.huawei.astp.garsarex.sdk.v2.ReportType
import com.huawei.astp.macle.sdk.v2.MenuClickHandler
import miniapp.ReportHandler
import java.io.File
import java.util.Collections
import java.util.Locale
import javax.net.SocketFactory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Default implementation of [AppletHost] driven by the [GarsarexAppConfig] set through [setAppConfig].
 */
open class DefaultGarsarexEventHandler : AppletHost {

    /**
     * Null until setAppConfig runs, and replaced by each later call; every config-dependent method
     * reads it once into a local before use.
     */
    private var config: GarsarexAppConfig? = null

    fun setAppConfig(garsarexAppConfig: GarsarexAppConfig) {
        this.config = garsarexAppConfig
    }

    override fun downloadFramework(storagePath: String): DownloadResult {
        val cfg = config
        if (cfg == null) {
            Log.d(TAG, "if this is a multi, please override this method in app")
            return CallbackResult(
                CallbackCodeEnum.FWK_URL_EMPTY.value,
                "if this is a multi, please override this method in app",
                false
            )
        }
        val frameworkAddress = cfg.fwkAddress
        Log.d("frameworkPath", frameworkAddress)

        // 检查地址是否为空
        if (frameworkAddress.isEmpty()) {
            return CallbackResult(
                CallbackCodeEnum.FWK_URL_EMPTY.value,
                "framework download url is empty",
                false)
        }

        // 检查是否为 HTTP/HTTPS
        if (frameworkAddress.startsWith("http://") || frameworkAddress.startsWith("https://")) {
            // 网络地址，继续使用 downloadFile
            val frameWorkZip = StringBuilder(storagePath)
                .append(File.separator)
                .append("framework.zip")
                .toString()
            // This is the same downloader that onDownloadAndUnzip calls with true for its third
            // argument; here it is called with false.
            val downloadResult = downloadFile(frameworkAddress, frameWorkZip, false)
            // On failure the downloader's code is replaced by DOWNLOAD_FWK_FAIL, and its filePath
            // goes in the message slot. On success its result is returned unchanged.
            return if (!downloadResult.isComplete) {
                val path = downloadResult.filePath
                CallbackResult(CallbackCodeEnum.DOWNLOAD_FWK_FAIL.value, path, false)
            } else {
                downloadResult
            }
        }
        // 检查是否为 file:// android_asset 地址
        else if (frameworkAddress.startsWith("file://") && frameworkAddress.contains("android_asset/")) {
            // 从 file://.../android_asset/xxx 中提取相对路径
            val assetPath = frameworkAddress.indexOf("android_asset/")
            if (assetPath >= 0 && assetPath < frameworkAddress.length) {
                val relativePath = frameworkAddress.substring(assetPath + 14) // 14 = length of "android_asset/"
                val ctx = InstanceHolder.instance.appContext
                val frameworkZip = StringBuilder(storagePath).append(File.separator).append("framework.zip").toString()
                val copyResult = AppDiskStore.copyAssetFile(ctx, relativePath, frameworkZip)
                // TextUtils.isEmpty treats both null and "" as a failed copy; any non-empty return
                // counts as success.
                return if (TextUtils.isEmpty(copyResult)) {
                    CallbackResult(
                        CallbackCodeEnum.MOVE_LOCAL_FWK_FAIL.value,
                        "copy framework fail",
                        false
                    )
                } else {
                    CallbackResult(CallbackCodeEnum.SUCCESS.value, "copy framework success", true)
                }
            } else {
                return CallbackResult(
                    CallbackCodeEnum.MOVE_LOCAL_FWK_FAIL.value,
                    "copy framework failed",
                    false
                )
            }
        }
        // 其他情况：普通本地路径 或 不带 file:// 的绝对路径
        else {
            // 清理旧目录
            val directory = File(storagePath)
            // The directory is removed together with its contents, and a failure here is only logged. If
            // the directory survives, the mkdir below returns false and the method reports
            // MOVE_LOCAL_FWK_FAIL.
            if (directory.exists()) {
                val deleted = directory.deleteRecursively()
                if (!deleted) {
                    Log.e(TAG, "delete file failed")
                }
            }
            // 创建新目录
            val mkdir = directory.mkdir()
            // mkdir creates only the last path segment, so a storagePath whose parent directory is
            // missing also ends in MOVE_LOCAL_FWK_FAIL.
            if (!mkdir) {
                Log.e(TAG, "mkdir fail")
                return CallbackResult(
                    CallbackCodeEnum.MOVE_LOCAL_FWK_FAIL.value,
                    "copy framework fail",
                    false
                )
            }
            // 复制文件
            val frameWorkZip = StringBuilder(storagePath)
                .append(File.separator)
                .append("framework.zip")
                .toString()
            FileUtils2.copyFile(frameworkAddress, frameWorkZip)
            return CallbackResult(
                CallbackCodeEnum.SUCCESS.value,
                "copy framework success",
                true
            )
        }
    }

    override fun getUserInfo(
        appId: String,
        openIds: JSONArray,
        callback: ResultCallback<String>
    ) {
    }

    override fun getAuthCode(
        appId: String,
        openIds: JSONArray,
        callback: ResultCallback<String>
    ) {
        // Every call fails at once with this fixed code, passed as its decimal string.
        callback.onFail(1201005.toString())
    }

    /**
     * An empty JSON array, so no entries are whitelisted by default.
     */
    override fun getWhiteList(appId: String): String {
        return "[]"
    }

    /**
     * Reads the token held by AccessTokenManager at the time of each call, with no caching here.
     */
    override fun getAccessToken(): String? = AccessTokenManager.accessToken

    override fun setHttpsTrustManager() {}

    override fun getWSSTrustSocketFactory(): SocketFactory? = null

    override fun getServerConfig(): String {
            val cfg = config
            if (cfg == null) {
                Log.d(TAG, "if this is a multi, please override this method in app")
                return ""
            }
            val serverUrlBuilder = StringBuilder()
            serverUrlBuilder.append(cfg.serverUrl)

            // 如果port不是443才拼port
            if (cfg.serverPort == 443) {
                return cfg.serverUrl
            } else {
                serverUrlBuilder.append(":").append(cfg.serverPort)
                return serverUrlBuilder.toString()
            }
        }

    override fun getRequestHead(): JSONObject? = null

    override fun getUidHash(): String? = "unknown"

    override fun onInit(context: GarsarexContext) {
    }

    /**
     * A null or empty list ends the call without any preload. Otherwise the isPreloading flag
     * allows only one preload at a time: the flag is set before the worker thread starts, and this
     * method does not clear it.
     */
    override fun preloadApplets(garsarexAppInfos: JSONArray?) {
        if (garsarexAppInfos == null || garsarexAppInfos.length() == 0) {
            val result = GarsarexPreloadResult(
                false,
                "can not preload applet for not configged in Mini Program Console",
                null
            )
            Gson().toJson(result)
            return;
        }

        if (GarsarexPreloadManager.isPreloading) {
            Log.i("GarsarexPreloadManager", "prepare complete, preload is running")
            val result = GarsarexPreloadResult(
                false,
                "has preload task is running",
                null
            )
            val json = GsonProvider.gson.toJson(result)
        } else {
            GarsarexPreloadManager.isPreloading = true
            // DeferredAction runs on its own thread, so the caller returns right after start().
            val thread = Thread(DeferredAction(garsarexAppInfos, 0));
            thread.start()
        }
    }

    override fun requestHostAppTradePayment(orderInfo: GarsarexOrderInfo, callback: ResultCallback<GarsarexPaymentResult>) {
        // Reports success with a null payment result, without any payment taking place.
        callback.onSuccess(null)
    }

    override fun onMenuItemClicked(activity: Activity, id: Int, value: String) {
        val cfg = config
        if (cfg == null) {
            Log.d(TAG, "if this is a multi, please override this method in app")
            return
        }
        // The menu id is the key into capsuleCustom.menuClickHandlers. An id with no entry is
        // logged and dropped.
        val handler = cfg.capsuleCustom.menuClickHandlers[id]
        if (handler == null) {
            Log.e(TAG, "can not find handler for menu id: $id")
            return
        }
        handler.onClick()
    }

    /**
     * The event JSON is sent as a string to the reporter registered for PERMISSION. If none is
     * registered, the event is logged and dropped.
     */
    override fun reportPermissionAuthEvent(event: JSONObject) {
        val handler: ReportHandler? =
            InstanceHolder.instance.reporters.get(ReportType.PERMISSION)
        if (handler == null) {
            Log.e(TAG, "permission report handler is null.")
            return
        }
        handler.send(event.toString())
    }

    /**
     * Builds one object with keys events, appId, networkType and path, and sends it to the
     * PERFORMANCE reporter. For org.json, put with a null value removes the key, so a null path
     * leaves "path" out of the report.
     */
    override fun reportPerformance(
        events: JSONArray,
        appId: String,
        networkType: String,
        path: String?
    ) {
        val handler: ReportHandler? =
            InstanceHolder.instance.reporters.get(ReportType.PERFORMANCE)
        if (handler == null) {
            Log.e(TAG, "performance report handler is null.")
            return
        }
        try {
            val report = JSONObject()
            report.put("events", events).put("appId", appId).put("networkType", networkType)
                .put("path", path)
            handler.send(report.toString())
        } catch (e: JSONException) {
            Log.e(TAG, "performance report failed.")
        }
    }

    override fun onDownloadAndUnzip(url: String, toLocalPath: String): DownloadResult {
        // 下载并解压到指定路径
        return downloadFile(url, toLocalPath, true)
    }

    /**
     * Uses the resumable download only when hostConfig, downloadConfigInfo and
     * useResumableDownload are all present and the flag is true. A null anywhere in that chain
     * falls back to downloadFile.
     */
    override fun onPreloadDownload(url: String, toLocalPath: String): DownloadResult {
        return if (InstanceHolder.instance.hostConfig?.downloadConfigInfo
                ?.useResumableDownload == true
        ) {
            downloadResumable(url, toLocalPath, false)
        } else {
            downloadFile(url, toLocalPath, false)
        }
    }

    /**
     * Matches onPreloadDownload except that the resumable path gets true instead of false; the
     * plain path gets false in both methods.
     */
    override fun onDownload(url: String, toLocalPath: String): DownloadResult {
        return if (InstanceHolder.instance.hostConfig?.downloadConfigInfo
                ?.useResumableDownload == true
        ) {
            downloadResumable(url, toLocalPath, true)
        } else {
            downloadFile(url, toLocalPath, false)
        }
    }

    /**
     * Appends the scopes to the listeners collection held by InstanceHolder.
     */
    open fun registerPermissionScope(permissionScopeList: List<PermissionScope>) {
        InstanceHolder.instance.listeners.addAll(permissionScopeList);
    }

    override fun getUserIdentifier(): String = ""

    /**
     * Returns empty, which makes getAppLanguage fall back to the device locale.
     */
    override fun getAppletLanguage(): String {
            return ""
        }

    /**
     * A non-empty applet language wins. Otherwise a locale with language "zh" and country "CN"
     * gives "zh-CN", and a locale with an empty country gives just "en".
     */
    override fun getAppLanguage(): String {
            val appletLanguage = getAppletLanguage()
            return if (!TextUtils.isEmpty(appletLanguage)) {
                appletLanguage
            } else {
                var language = Locale.getDefault().language
                if (!language.contains("-") && !TextUtils.isEmpty(Locale.getDefault().country)) {
                    language = language + "-" + Locale.getDefault().country
                }
                language
            }
        }

    /**
     * An empty list, so no version configs are supplied.
     */
    override fun getAppletVersionConfigs(): List<GarsarexAppletVersionConfig> {
            Log.i(TAG, "getAppletVersionConfigs")
            return Collections.emptyList()
        }

    /**
     * Stops at the first group, in the iteration order of permissionGroups, that contains any
     * requested permission. For example, ["android.permission.CAMERA"] in a group keyed 3 leads to
     * requestPermissions with code 3.
     */
    override fun requestPermission(
        activity: Activity,
        permissions: Array<String?>,
        callback: PermissionResultCallback
    ) {
        // 查找第一个包含所请求权限的分组对应的请求码，找不到时为 -1
        var permissionRequestCode = -1
        search@ for ((code, group) in PermissionUtil.permissionGroups) {
            for (permission in permissions) {
                if (group.contains(permission)) {
                    Log.d("[PermissionUtil]", "Permission: $permission -> Permission request code: $code")
                    permissionRequestCode = code
                    break@search
                }
            }
        }
        //保留callback，响应后回调
        PermissionUtil.requestCodes.put(permissionRequestCode, callback)
        // A permission of no known group is not requested: the caller hears its current state.
        if (permissionRequestCode < 0) {
            // Each array element must be non-null here because of the !!. Each result is the
            // current grant state from checkSelfPermission for that element.
            callback.onResult(permissions, IntArray(permissions.size) { ActivityCompat.checkSelfPermission(activity, permissions[it]!!) })
            return
        }
        // The callback was stored under this same code first. A request reusing the code replaces
        // the earlier stored callback.
        ActivityCompat.requestPermissions(activity, permissions, permissionRequestCode)
    }

    /**
     * Returns serverUrl without the port, unlike getServerConfig, which appends any port other
     * than 443.
     */
    override fun getMiniAppsServerUrl(): String {
            val cfg = config
            if (cfg == null) {
                Log.d(TAG, "if this is a multi, please override this method in app")
                return ""
            }
            return cfg.serverUrl
        }

    /**
     * The query runs on a new thread per call. The answer reaches the JS side through
     * LatestAppInfoCallback.
     */
    open fun hasUpdate(miniAppId: String, currentVersionId: String, callback: JsCallback) {
        Thread {
            BridgeLoader.queryLatestAppInfo(miniAppId, LatestAppInfoCallback(currentVersionId, callback), true)
        }.start()
    }

    /**
     * Carries the caller's current version id into the response handler. onSuccess passes the raw
     * response text on for the version comparison.
     */
    class LatestAppInfoCallback(
        private val currentVersionId: String,
        private val callback: JsCallback
    ) : StringCallback {
        override fun onSuccess(result: String) {
            notifyQueryUpdate(
                result,
                callback,
                currentVersionId
            )
        }

        /**
         * The error code and message are only logged by their absence; the JS side gets a plain
         * fail() with no details.
         */
        override fun onFail(errorCode: Int, errorString: String) {
            Log.e("DefaultGarsarexEventHandler", "get latest app info failed.")
            callback.fail()
        }
    }

    /**
     * Turns the sub-package query reply into a download of the main package under rootName. It
     * ends in exactly one success or fail call on the JS callback, with one exception: an
     * exception other than JSONException thrown inside onSuccess.
     */
    class SubPackageCallback(
        private val eventContext: EventContext,
        private val rootName: String,
        private val callback: JsCallback
    ) : StringCallback {
        override fun onSuccess(result: String) {
            val jsonObject: JSONObject
            try {
                jsonObject = JSONObject(result)
                // optString with a "" default means a reply without "data" hands Gson an empty
                // string. Gson returns null for that, and the else branch calls fail().
                val dataStr = jsonObject.optString("data", "")
                val responseInfo: MiniAppResponseInfo? =
                    Gson().fromJson(dataStr, MiniAppResponseInfo::class.java)
                val jsCallback = callback
                val packageInfo: RsMiniAppInfo? = responseInfo?.data
                if (responseInfo != null && packageInfo?.mainPackage != null) {
                    val rsMiniAppPackageInfo: RsMiniAppPackageInfo =
                        packageInfo.mainPackage!!
                    val downloadUrl: String? = rsMiniAppPackageInfo.url
                    val sign: String? = rsMiniAppPackageInfo.publicKey
                    val fileHash: String? = rsMiniAppPackageInfo.digest
                    // eventContext must be a MiniApp; any other type throws ClassCastException,
                    // which the JSONException handler does not catch. The url, publicKey and
                    // digest of mainPackage become the download URL, signature and hash.
                    val result: DownloadResult =
                        (eventContext as MiniApp).downloadPackage(
                            downloadUrl.orEmpty(), sign, fileHash,
                            "SubPackageDownload", rootName
                        )
                    if (result.isComplete) {
                        SessionCallbackHandler.sendSuccess(
                            "errMsg",
                            jsCallback,
                            "down load subPkg success."
                        )
                    } else {
                        jsCallback.fail(app.json.JsonBuilder.of("errMsg", "down load subPkg failed."))
                    }
                } else {
                    callback.fail()
                }
            } catch (e: JSONException) {
                callback.fail()
            }
        }

        /**
         * The error code and message are dropped; the JS side gets only fail().
         */
        override fun onFail(errorCode: Int, errorMessage: String) {
            callback.fail()
        }
    }

    /**
     * Both arguments must be non-null. The !! checks run inside the new thread, so a null throws
     * there rather than in the caller.
     */
    override fun backgroundUpdate(miniAppId: String?, callback: JsCallback?) {
        val backgroundUpdateThread = Thread { runBackgroundUpdate(miniAppId!!, callback!!) }
        backgroundUpdateThread.start()
    }

    override fun downLoadSubPackage(eventContext: EventContext, rootName: String, callback: JsCallback) {
        Log.d(
            TAG,
            "down load sub package[\$subRoot] "
        )
        val subPackageCallback = SubPackageCallback(eventContext, rootName, callback)
        // The HTTP request is built and sent off the calling thread. SubPackageCallback receives
        // the response.
        Thread { runSubPackageDownload(eventContext, rootName, subPackageCallback) }.start()
    }

    companion object {
        private const val TAG = "DefaultGarsarexEventHandler"

        // 导出关键方法供 $ 类调用
        @JvmStatic
        fun getTag(): String = TAG

        /**
         * These public static entry points only forward to the private helpers below, with
         * arguments unchanged.
         */
        @JvmStatic
        fun runSubPackageDownload(eventContext: EventContext, rootName: String, callback: SubPackageCallback) {
            downloadSubPackage(eventContext, rootName, callback)
        }

        @JvmStatic
        fun runBackgroundUpdate(miniAppId: String, callback: JsCallback) {
            backgroundUpdateTask(miniAppId, callback)
        }

        @JvmStatic
        fun notifyQueryUpdate(result: String, callback: JsCallback, currentVersionId: String) {
            handleQueryUpdateSuccess(result, callback, currentVersionId)
        }

        /**
         * If currentVersionId is "v1" and the server's mappVersionId is "v2", the reply is
         * {"hasUpdate":true}. Equal ids give false, and a null server id gives true because
         * equals(null) is false.
         */
        private fun handleQueryUpdateSuccess(
            result: String, callback: JsCallback,
            currentVersionId: String
        ) {
            try {
                val jsonObject = JSONObject(result)
                val dataStr = jsonObject.optString("data", "")
                val responseInfo: MiniAppResponseInfo? = Gson().fromJson(
                    dataStr,
                    MiniAppResponseInfo::class.java
                )
                val rsAppInfo: RsMiniAppInfo? = responseInfo?.data
                if (rsAppInfo != null && rsAppInfo.mainPackage != null) {
                    val versionId: String? = rsAppInfo.mainPackage.mappVersionId
                    val res = JSONObject()
                    // Compares the strings exactly, so any difference in text, including case,
                    // counts as an update.
                    res.put("hasUpdate", !currentVersionId.equals(versionId))
                    callback.success(res)
                } else {
                    callback.fail()
                }
            } catch (e: JSONException) {
                Log.e(TAG, "parse response data failed.")
                callback.fail()
            }
        }

        /**
         * The base URL comes from the current instance's hostInterface, so an overriding
         * getServerConfig applies. For instanceId "abc" and rootName "pkgA" the body is
         * {"mappVersionId":"abc","root":"pkgA"}. A null instanceId is concatenated as the text
         * null.
         */
        private fun downloadSubPackage(
            eventContext: EventContext?, rootName: String?,
            callback: StringCallback
        ) {
            val mappVersionId: String? = (eventContext as MiniApp).appInfo.instanceId
            val appHost: AppletHost = MiniAppManager.getCurrentInstance().hostInterface
            val serverConfig: String = appHost.serverConfig
            val apiAddress = "/garsarex-cloud/api/app/miniapp-management/v1/subPkg/query"
            val httpUrl: String = serverConfig + apiAddress
            val head: JSONObject = BridgeLoader.buildHeaders()
            val param = ("{\"mappVersionId\":\""
                    + mappVersionId
                    + "\"" + ",\"root\":\"" + rootName + "\"" + "}")
            // Sends a POST with the headers from BridgeLoader.buildHeaders and a timeout value of
            // 20000. The reply is delivered to the given StringCallback.
            RequestUtil.sendRequest(httpUrl, param, "POST", head, 20000, callback)
        }

        /**
         * Works from the update info already held in UpdateInfoCache rather than querying the
         * server. A missing entry, including the "" key used for a null id, fails at once.
         */
        private fun backgroundUpdateTask(miniAppId: String?, callback: JsCallback) {
            val app = UpdateInfoCache.getUpdateInfo(miniAppId.orEmpty())
            if (app == null) {
                Log.e(TAG, "request app info failed.")
                callback.fail()
                return
            }
            try {
                // The run block's return leaves backgroundUpdateTask itself, so nothing below runs
                // when mainPackage is null.
                val mainPackage = app.mainPackage ?: run {
                    Log.e(TAG, "main package is null.")
                    callback.fail()
                    return
                }
                val downloadUrl: String = mainPackage.url.orEmpty()
                val sign: String? = mainPackage.publicKey
                val fileHash: String? = mainPackage.digest
                // version, instanceId and packageUrl are set only when their sources are non-null.
                // Otherwise they keep their GarsarexAppInfo defaults.
                val garsarexApp: GarsarexAppInfo = GarsarexAppInfo().apply {
                    id = app.appId
                    if (app.version != null) {
                        version = app.version
                    }
                    name = app.appName
                    logo = app.appLogo
                    status = app.status
                    instanceId = mainPackage.mappVersionId.orEmpty()
                    packageUrl = mainPackage.url.orEmpty()
                }
                // Builds a fresh MiniApp from the cached data to perform the download.
                // "SilenceUpgradeDownload" and an empty root name mark it as a main-package
                // background update.
                val miniapp = MiniApp(garsarexApp, OpenTypeEnum.NORMAL_OPEN)
                val packageResult: DownloadResult =
                    miniapp.downloadPackage(
                        downloadUrl,
                        sign,
                        fileHash,
                        "SilenceUpgradeDownload", ""
                    )
                if (packageResult.isComplete) {
                    // JSONObject.put declares JSONException, which the catch below turns into
                    // fail().
                    callback.success(JSONObject().put("errMsg", "update success."))
                } else {
                    callback.fail()
                }
            } catch (e: JSONException) {
                Log.e(TAG, "parse app info failed.")
                callback.fail()
            }
        }
    }
}
