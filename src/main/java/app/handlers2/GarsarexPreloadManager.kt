/*
 * Preloads the mini app packages listed in a server reply and waits until each one has been
 * settled. PreloadCallback.onSuccess parses the reply and checks each app. Versions already
 * present on disk count as successful; for the rest it submits a PreloadTask on the thread pool,
 * each with an AppPreloadListener sharing one latch and one result list. Maps keyed by mappId hold
 * each running app's task, info, retry count and optional external listener. AppPreloadListener
 * reads these maps to forward results and to retry, and clearPreloadState drops the task, listener
 * and info once an app is settled. isPreloading is set false on each normal exit of the response
 * handling.
 */
package app.handlers2

import android.text.TextUtils
import android.util.Log
import app.device2.GsonProvider
import app.disk.AppDiskStore
import app.executor.CommonLogTask
import app.executor.TaskExecutor
import app.file.LocalFile
import app.host.ResultCallback
import app.host.StringCallback
import app.instance.InstanceHolder
import garsarex.startup.StartupErrorReporter
import preload.PreloadTask
import app.threadpool.ThreadPool
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.huawei.astp.garsarex.model.GarsarexPreloadResult
import com.huawei.astp.garsarex.model.MiniAppsResponseInfo
import com.huawei.astp.garsarex.model.PreloadAppInfo
import com.huawei.astp.garsarex.model.log.ReportDownloadEvent
import org.json.JSONObject
import java.util.concurrent.CountDownLatch

object GarsarexPreloadManager {

    var isPreloading = false
    /**
     * AppPreloadListener.onFail looks up this map to resubmit the same task on a retry, so an
     * entry must stay until the app is settled.
     */
    val pendingTasks = LinkedHashMap<String?, PreloadTask>()
    /**
     * Optional per-app listeners. When one is present it receives the outcome, and on failure it
     * takes the outcome instead of a retry happening.
     */
    val listeners = LinkedHashMap<String?, ResultCallback<PreloadAppInfo>>()
    val preloadInfos = LinkedHashMap<String?, PreloadAppInfo>()
    /**
     * Counts resubmissions per mappId. clearPreloadState does not touch this map.
     */
    val retryCounts = LinkedHashMap<String?, Int>()
    val preloadCallback = PreloadCallback()

    /**
     * Runs once an app is settled, whether by success or final failure. Removing keys that are
     * absent is harmless, so it may run for an id that was never registered.
     */
    fun clearPreloadState(appId: String?) {
        pendingTasks.remove(appId)
        if (listeners.containsKey(appId)) {
            listeners.remove(appId)
        }
        preloadInfos.remove(appId)
    }

    class PreloadCallback : StringCallback {
        override fun onSuccess(response: String) {
            val `object` = JSONObject(response)
            // The reply carries its payload as a JSON string under data, which Gson parses again.
            // A null parse result or a null app list ends the batch with isPreloading cleared and
            // nothing submitted.
            val string = `object`.optString("data", "")
            val response = GsonProvider.gson.fromJson<Any>(
                string,
                object : TypeToken<MiniAppsResponseInfo?>() {
                }.type
            ) as MiniAppsResponseInfo?
            if (response?.data == null) {
                isPreloading = false
                GsonProvider.gson.toJson(
                    GarsarexPreloadResult(
                        false,
                        "can not preload applet for query detail info failed",
                        null
                    )
                )
                return
            }

            val mAppInfoList = response.data
            Log.i("GarsarexPreloadManager", "startPreload start")
            val startTime = System.currentTimeMillis()
            val preloadCount = mAppInfoList.size
            // The latch starts at the number of listed apps, and each app counts it down exactly
            // once. Skipped and already-present apps count down in the loop; submitted apps count
            // down through their AppPreloadListener. Example: with three apps, one inactive, one
            // present on disk and one downloaded, two count-downs happen here and the third comes
            // from the listener.
            val latch = CountDownLatch(preloadCount)
            val errorList = java.util.ArrayList<PreloadAppInfo>()
            val successfulList = java.util.ArrayList<PreloadAppInfo>()
            GsonProvider.gson.toJson(GarsarexPreloadResult(true, "start preload", null))
            for (changeMAppInfo in mAppInfoList) {
                // The checks run in this order: status, package info, version id, url, then
                // signature data. The first check that fails skips the app without creating a
                // task.
                if (!TextUtils.equals(changeMAppInfo.status, "ACTIVE")) {
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(
                            false,
                            "applet status is not active",
                            StartupErrorReporter.singletonListOf(changeMAppInfo)
                        )
                    )
                    latch.countDown()
                    continue
                }

                if (changeMAppInfo.packageInfo == null) {
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(
                            false,
                            "applet has no valid package",
                            StartupErrorReporter.singletonListOf(changeMAppInfo)
                        )
                    )
                    latch.countDown()
                    continue
                }

                if (changeMAppInfo.packageInfo.mappVersionId == null) {
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(
                            false,
                            "applet has no valid appVersionId",
                            StartupErrorReporter.singletonListOf(changeMAppInfo)
                        )
                    )
                    latch.countDown()
                    continue
                }

                if (changeMAppInfo.packageInfo.url == null) {
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(
                            false,
                            "applet has no download url",
                            StartupErrorReporter.singletonListOf(changeMAppInfo)
                        )
                    )
                    latch.countDown()
                    continue
                }

                val instance = InstanceHolder.currentInstance
                // Signature data is required only when the current instance's
                // miniAppConfig.signature is on. In that case a null or empty digest or public key
                // skips the app.
                if (instance.miniAppConfig.signature &&
                    (changeMAppInfo.packageInfo.digest == null
                            || changeMAppInfo.packageInfo.publicKey == null
                            || changeMAppInfo.packageInfo.digest.isEmpty()
                            || changeMAppInfo.packageInfo.publicKey.isEmpty())
                ) {

                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(
                            false,
                            "applet has no sign info",
                            StartupErrorReporter.singletonListOf(changeMAppInfo)
                        )
                    )
                    latch.countDown()
                    continue
                }

                val appDiskDir = AppDiskStore.getAppDir(changeMAppInfo.mappId)
                // The version directory is the app directory resolved with mappVersionId. The cast
                // requires AppDiskStore to return a LocalFile.
                val configDir =
                    (appDiskDir as LocalFile).resolve(changeMAppInfo.packageInfo!!.mappVersionId!!)
                // An existing version directory that is not empty means nothing has to be downloaded
                if (configDir.exists()) {
                    val files = configDir.toFile().listFiles()
                    // A directory whose listing is null also counts as present. Only an existing
                    // but empty directory falls through to a new download into it.
                    if (files == null || files.size != 0) {
                        GsonProvider.gson.toJson(
                            GarsarexPreloadResult(
                                false, "Mini program:" + changeMAppInfo.mappName
                                        + " already is the latest version",
                                StartupErrorReporter.singletonListOf(changeMAppInfo)
                            )
                        )
                        successfulList.add(changeMAppInfo)
                        latch.countDown()
                        continue
                    }
                }

                val preloadListener = AppPreloadListener(errorList, latch, changeMAppInfo)
                val preloadTask = PreloadTask(changeMAppInfo, configDir, preloadListener)
                // The task is registered in pendingTasks before it is submitted, so a failure
                // reported from the pool already finds it for a retry.
                preloadInfos[changeMAppInfo.mappId] = changeMAppInfo
                pendingTasks[changeMAppInfo.mappId] = preloadTask
                ThreadPool.execute(
                    10010,
                    "GarsarexPreloadManager",
                    "startPreload",
                    preloadTask
                )
            }

            // Blocks the thread delivering this reply until every app has counted down, retries
            // included. There is no time limit, so an app that never settles keeps this thread
            // waiting.
            latch.await()

            val endTime = System.currentTimeMillis()
            val costTime = endTime - startTime
            isPreloading = false
            // The batch ends as all ready only when every listed app was already present on disk.
            // Any download or skip leads to the performance report instead.
            if (successfulList.size == mAppInfoList.size) {
                GsonProvider.gson.toJson(GarsarexPreloadResult(true, "all applet is ready", null))
            } else {
                // The report names the apps that AppPreloadListener.onSuccess added to the shared
                // list, joined with commas, with null ids becoming empty entries. costTime is the
                // wall-clock span in milliseconds from before the loop to after the wait; for
                // example, a start at 1000 and an end at 3500 gives 2500.
                val appIds = errorList.joinToString(
                    separator = ",",
                    transform = { it.mappId.orEmpty() }
                )
                val eventParams = JSONObject()
                eventParams.put("sdkVersion", "25.8.0")
                eventParams.put("preloadCostTime", costTime)
                eventParams.put("preloadAppIds", appIds)
                val packageName = InstanceHolder.currentInstance.appContext.packageName!!
                val reportTime = System.currentTimeMillis()
                val reportParams = eventParams.toString()
                val reportEvent = ReportDownloadEvent(
                    null, null, packageName, "Android",
                    reportTime, reportParams
                )
                val reportJson = JSONObject()
                reportJson.put("reportEvent", "Ma9073008")
                reportJson.put("reportParams", JSONObject(Gson().toJson(reportEvent)))
                // The log task takes its cache count and time span limits from the current
                // instance's miniAppConfig.
                val maxLogTimeSpan = InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                val maxLogCacheCount = InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount
                TaskExecutor.instance.addToQueue2(
                    CommonLogTask("Performance", reportJson, maxLogCacheCount, maxLogTimeSpan)
                )
                if (!errorList.isEmpty()) {
                    val garsarexPreloadResult = GarsarexPreloadResult(
                        true, "preload success",
                        errorList
                    )
                    GsonProvider.gson.toJson(garsarexPreloadResult)
                } else {
                    GsonProvider.gson.toJson(
                        GarsarexPreloadResult(false, "no applet success preloaded", null)
                    )
                }
            }
        }

        /**
         * A failed detail query submits no task, so only the flag needs resetting.
         */
        override fun onFail(errorCode: Int, errorMsg: String) {
            GsonProvider.gson.toJson(
                GarsarexPreloadResult(
                    false,
                    "can not preload applet for query detail info failed", null
                )
            )
            isPreloading = false
        }
    }
}
