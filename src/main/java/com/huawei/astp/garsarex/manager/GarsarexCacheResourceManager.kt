/*
 * Reports the end of a mini program's resource caching to the server, then closes the mini
 * program. reportCacheEnd checks cacheStatus and builds the URL list: a copy of downloadUrls, or
 * an empty list when exiting. It then retries startPreloadTask on an IO coroutine and switches to
 * the main thread for each result dialog. startPreloadTask turns the POST callback into a
 * suspending call. Every dialog button calls closeMiniProgram, which clears the URL set and
 * removes the app's stored version and path entries.
 */
package com.huawei.astp.garsarex.manager

import android.app.Activity
import android.util.Log
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaBaseActivity
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import app.device2.BridgeLoader
import device.DialogUtil
import app.device2.RequestUtil
import app.disk.AppDiskStore
import app.host.MiniAppManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject
import storage.VersionPreference

class GarsarexCacheResourceManager(
    val activity: Activity,
    val appId: String,
    val appVersion: String,
) {

    companion object {
        private const val TAG = "GarsarexCacheResourceManager"
    }

    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Only 0, 2 and 3 are used here. At 0 or 2, reportCacheEnd skips; it sets 2 before sending and
     * 3 after the request succeeds.
     */
    var cacheStatus = 0
    private var pendingJob: Job? = null
    private var retryTime = 0
    var reported = false
    private var exiting = false

    /**
     * A linked set keeps insertion order and drops duplicates, so a URL added twice is sent once,
     * in the position it was first added.
     */
    val downloadUrls: LinkedHashSet<String> = linkedSetOf()
    var preloadUrl: String = ""

    fun closeMiniProgram(activity: Activity) {
        // Emptied so that a later reportCacheEnd without exit sends no URLs left over from before.
        downloadUrls.clear()
        // Only a MaBaseActivity is asked to exit; for other activities the stored entries below
        // are still removed.
        if (activity is MaBaseActivity) {
            activity.exitMiniProgram()
        }
        // The instance getter creates the one shared version store under its lock.
        VersionPreference.instance?.remove3(appId)
        GarsarexPathUtils.removePathFromSp(appId)
        AppDiskStore.isAppDeletable(appId)
    }

    private suspend fun startPreloadTask(
        mappId: String,
        urls: JSONArray,
        version: String,
        url: String,
    ): String = suspendCancellableCoroutine { cont ->
        val loader = BridgeLoader
        // cont is handed to the callback, so this function suspends until that callback resumes
        // it.
        val callback = CacheResourceCallback(cont, this)
        // A null server config throws here, and reportCacheEnd counts that as an ordinary
        // retryable failure.
        val config = MiniAppManager.getCurrentInstance().hostInterface.serverConfig!!
        val requestUrl = "$config/miniprogram/miniAppPreload/task/start"
        val paramJson = JSONObject()
        paramJson.put("mappId", mappId)
        paramJson.put("downloadUrls", urls)
        paramJson.put("version", version)
        paramJson.put("preloadUrl", url)
        val params = loader.buildHeaders()
        // The timeout argument is 1000 * 20 = 20000.
        RequestUtil.sendRequest(
            requestUrl, paramJson.toString(),
            "POST", params, 1000 * 20,
            callback
        )
    }

    fun reportCacheEnd(exit: Boolean) {
        Log.i(TAG, "reportCacheEnd status $cacheStatus")
        if (cacheStatus == 2 || cacheStatus == 0) {
            Log.i(TAG, "reportCacheEnd status is $cacheStatus no report")
            return
        }
        // Set before the request starts, so a second call made while this report is in flight
        // returns at the check above.
        cacheStatus = 2
        // On exit an empty list is sent. Otherwise any pending job is cancelled and the set is
        // copied into the array, so later changes to downloadUrls do not alter this request.
        val urls = if (exit) JSONArray() else {
            pendingJob?.cancel()
            JSONArray(downloadUrls)
        }

        // report
        CoroutineScope(Dispatchers.IO).launch {
            Log.i(TAG, "reportCacheEnd retryTime = $retryTime")
            // the first attempt always runs; failures are retried until retryTime reaches 4
            while (true) {
                try {
                    startPreloadTask(appId, urls, appVersion, preloadUrl)
                    cacheStatus = 3
                    // 退出小程序
                    withContext(Dispatchers.Main) {
                        val content =
                            activity.getString(R.string.garsarex_finish_cache_resource_message)
                        val positiveBtn =
                            activity.getString(R.string.garsarex_close_btn)
                        DialogUtil.show(activity, content, positiveBtn) {
                            closeMiniProgram(activity)
                        }
                    }
                    break
                } catch (e: Exception) {
                    // A CacheException ends the loop at once and shows its own message, with no
                    // retry.
                    if (e is CacheException) {
                        withContext(Dispatchers.Main) {
                            val content = e.message.toString()
                            val positiveBtn =
                                activity.getString(R.string.garsarex_exit)
                            DialogUtil.show(activity, content, positiveBtn) {
                                closeMiniProgram(activity)
                            }
                        }
                        break
                    }
                    // retryTime is a field and is never reset. On a fresh instance, failures at 0
                    // through 3 each add one, and the fifth failure stops here. A later report
                    // starts from the count already reached.
                    if (retryTime >= 4) {
                        withContext(Dispatchers.Main) {
                            val content =
                                activity.getString(R.string.garsarex_cache_erro_limit_message)
                            val positiveBtn =
                                activity.getString(R.string.garsarex_exit)
                            DialogUtil.show(activity, content, positiveBtn) {
                                closeMiniProgram(activity)
                            }
                        }
                        break
                    }
                    retryTime++
                    Log.i(TAG, "reportCacheEnd retryTime = $retryTime")
                }
            }
        }
    }

    /**
     * reportCacheEnd shows this exception's message in the exit dialog instead of retrying.
     */
    class CacheException(errorMsg: String) : Exception(errorMsg) {
        companion object {
            const val serialVersionUID: Long = -8284801350723081744
        }
    }

}
