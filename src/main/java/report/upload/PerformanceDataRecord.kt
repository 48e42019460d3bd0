/*
 * Keeps per-mini-app timing and status in process-wide maps and turns them into events, either
 * queued as CommonLogTask jobs or passed to ReportHelper. startAppletTiming opens a launch by
 * clearing the app's entries and storing a fresh AppStartupTime. reportStartup stamps the end
 * time, then reports at once if onPageFinished already marked the app, or parks the startup in
 * pendingStartupTimes for onPageFinished to report. logMessages remembers the event codes recorded
 * per app, which stops a startup report after an SDK error or a second one.
 */
package report.upload

import android.util.Log
import app.device2.DateFormatter
import app.executor.CommonLogTask
import app.executor.TaskExecutor
import app.report.ReportHelper
import com.google.gson.Gson
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.GarsarexSdkEventEnum
import com.huawei.astp.garsarex.model.log.AppStartupTime
import com.huawei.astp.garsarex.model.log.PageStartTime
import com.huawei.astp.garsarex.model.log.ReportDownloadEvent
import com.huawei.astp.garsarex.model.log.ReportSdkEvent
import com.huawei.astp.garsarex.model.log.RequestData
import app.instance.InstanceHolder
import storage.PreferenceHolder
import org.json.JSONObject
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object PerformanceDataRecord {
    /**
     * Keyed by appId. startAppletTiming fills it, and reportStartup or onPageFinished removes the
     * entry once the startup has been handled.
     */
    val startupTimes = ConcurrentHashMap<String?, AppStartupTime?>()

    /**
     * Keyed by appId concatenated with a page path, as finishPageLoading looks it up. Nothing in
     * this object adds entries.
     */
    val pageStartTimes = ConcurrentHashMap<String?, PageStartTime?>()

    /**
     * Maps CallbackCodeEnum integer values to event enums. reportSdkError reads it and falls back
     * to the raw code for any value that is missing here.
     */
    private val callbackEventMap: HashMap<Int?, GarsarexSdkEventEnum?>? = HashMap<Int?, GarsarexSdkEventEnum?>()

    /**
     * Replaced on every startAppletTiming with an entry holding the launch time, an empty path and
     * zero loading time.
     */
    val appPageStartTimes: ConcurrentHashMap<String?, PageStartTime?> = ConcurrentHashMap<String?, PageStartTime?>()

    /**
     * Per-app result of the current launch: 1 after a startup was reported, -1 after
     * reportSdkError. An entry here stops reportStartJumpout from sending.
     */
    val reportedStates: ConcurrentHashMap<String?, Int?> = ConcurrentHashMap<String?, Int?>()

    /**
     * Startups that reportStartup measured before onPageFinished marked the app. onPageFinished
     * reports and removes them.
     */
    val pendingStartupTimes: ConcurrentHashMap<String?, AppStartupTime?> = ConcurrentHashMap<String?, AppStartupTime?>()

    /**
     * Set to true by onPageFinished. It decides whether reportStartup reports immediately, and
     * whether reportSdkError sends a troubleshooting event.
     */
    private val troubleShootingApps = ConcurrentHashMap<String?, Boolean?>()
    private  val logTag: String = PerformanceDataRecord::class.java.getSimpleName()

    /**
     * Filled once when the object is first used. Codes not put here reach reportSdkError as plain
     * numbers.
     */
    init {
        callbackEventMap!!.put(CallbackCodeEnum.FAIL.getValue(), GarsarexSdkEventEnum.FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.FWK_URL_EMPTY.getValue(), GarsarexSdkEventEnum.FWK_URL_EMPTY)
        callbackEventMap!!.put(CallbackCodeEnum.DOWNLOAD_FWK_FAIL.getValue(), GarsarexSdkEventEnum.FWK_DOWNLOAD_FAILED)
        callbackEventMap!!.put(CallbackCodeEnum.FWK_MOVE_ERROR.getValue(), GarsarexSdkEventEnum.FWK_MOVE_ERROR)
        callbackEventMap!!.put(CallbackCodeEnum.MOVE_LOCAL_FWK_FAIL.getValue(), GarsarexSdkEventEnum.MOVE_LOCAL_FWK_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.ACCESS_TOKEN_FAIL.getValue(), GarsarexSdkEventEnum.ACCESS_TOKEN_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue(), GarsarexSdkEventEnum.OPEN_MINI_PROGRAM_APPID_VALID)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_INACTIVE.getValue(), GarsarexSdkEventEnum.MINI_PROGRAM_STATUS_INACTIVE)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.getValue(), GarsarexSdkEventEnum.MINI_PROGRAM_STATUS_DEPRECATE)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.getValue(), GarsarexSdkEventEnum.MINI_PROGRAM_UNZIP_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.getValue(), GarsarexSdkEventEnum.MINI_PROGRAM_SIGN_CHECK_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.getValue(), GarsarexSdkEventEnum.APP_DOWNLOAD_FAILED)
        callbackEventMap!!.put(CallbackCodeEnum.THIRD_PARTY_ID_INVALID.getValue(), GarsarexSdkEventEnum.THIRD_PARTY_ID_INVALID)
        callbackEventMap!!.put(CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.getValue(), GarsarexSdkEventEnum.THIRD_PARTY_ID_NOT_MATCH)
        callbackEventMap!!.put(CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL.getValue(), GarsarexSdkEventEnum.QUERY_MINI_PROGRAM_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.getValue(), GarsarexSdkEventEnum.MINI_PROGRAM_ZIP_INVALID)
        callbackEventMap!!.put(CallbackCodeEnum.APP_FILE_ERROR.getValue(), GarsarexSdkEventEnum.APP_FILE_ERROR)
        callbackEventMap!!.put(CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.getValue(), GarsarexSdkEventEnum.DOWNLOAD_URL_EMPTY)
        callbackEventMap!!.put(CallbackCodeEnum.TENANT_DEVICE_CONTROL.getValue(), GarsarexSdkEventEnum.UPPER_LIMIT_MINI_APP)
        callbackEventMap!!.put(CallbackCodeEnum.HOST_APP_UNAVAILABLE.getValue(), GarsarexSdkEventEnum.HOST_APP_STATUS_INACTIVE)
        callbackEventMap!!.put(CallbackCodeEnum.HOST_APP_LICENSE_QUERY_FAIL.getValue(), GarsarexSdkEventEnum.HOST_APP_LICENSE_QUERY_FAIL)
        callbackEventMap!!.put(CallbackCodeEnum.OPEN_MINI_PROGRAM_APPID_VALID.getValue(), GarsarexSdkEventEnum.OPEN_MINI_PROGRAM_APPID_VALID)
        callbackEventMap!!.put(CallbackCodeEnum.QRCODE_EXPIRED.getValue(), GarsarexSdkEventEnum.QRCODE_EXPIRED)
        callbackEventMap!!.put(CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.getValue(), GarsarexSdkEventEnum.THIRD_PARTY_ID_NO_PERMISSION)
        callbackEventMap!!.put(CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.getValue(), GarsarexSdkEventEnum.LOAD_SUB_PACKAGE_ERROR)
        callbackEventMap!!.put(CallbackCodeEnum.TRIAL_QRCODE_EXPIRED.getValue(), GarsarexSdkEventEnum.TRIAL_QRCODE_EXPIRED)
    }

    /**
     * Wraps the Gson form of requestData under reportParams with event Ma9073002, then queues it
     * with the current instance's cache-count and time-span limits.
     */
    fun reportRequestData(requestData: RequestData?) {
        val `object` = app.json.JsonBuilder.of("reportEvent", "Ma9073002")
        `object`.put("reportParams", JSONObject(Gson().toJson(requestData)))
        TaskExecutor.instance.addToQueue2(
            CommonLogTask(
                "Performance",
                `object`,
                InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    /**
     * Marks the app as having finished a page, then completes any startup that reportStartup
     * already measured and parked.
     */
    fun onPageFinished(appid: String) {
        troubleShootingApps.put(appid, true)
        val startup = pendingStartupTimes.get(appid)
        if (startup != null) {
            // eventTime was set by reportStartup, so a startupTime of 1000 and an eventTime of
            // 3500 give a duration of 2500.
            val startDuration = startup.eventTime - startup.startupTime
            Log.d(
                logTag, "report startDuration start2:"
                        + DateFormatter.formatTimestamp(startup.startupTime)
                        + " end::" + startup.eventTime + " duration:" + startDuration
            )
            Log.d(
                logTag, "onPageFinished or DOM_READY2:" + DateFormatter.formatTimestamp(
                    startup.eventTime
                ) + "|" + appid
            )

            // A recorded Ma9073006, which reportSdkError writes, suppresses the startup report for
            // this launch.
            if (!hasLogContaining(appid, "Ma9073006")) {
                recordStatus(appid, "Ma9073001")

                // The startupTime field is overwritten with the duration before reporting, so the
                // reported object carries the duration, not the start stamp.
                startup.startupTime = startDuration
                ReportHelper.reportAppStartup(startup)
            }

            // Cleared in both branches, so a parked startup is handled at most once per launch.
            reportedStates.put(appid, 1)
            startupTimes.remove(appid)
            pendingStartupTimes.remove(appid)
        }
    }

    /**
     * Per-app list of event codes recorded in the current launch. startAppletTiming clears it, and
     * hasLogContaining reads it.
     */
    val logMessages: ConcurrentHashMap<String?, CopyOnWriteArrayList<String?>?> = ConcurrentHashMap<String?, CopyOnWriteArrayList<String?>?>()

    /**
     * Appends a status once per app. On the first call for an app, it creates the list and adds
     * the status without any duplicate check.
     */
    fun recordStatus(appid: String, status: String?) {
        var logs: CopyOnWriteArrayList<String?>?
        if (logMessages.containsKey(appid)) {
            logs = logMessages.get(appid)
            if (!hasLogContaining(appid, status)) {
                if (logs != null) {
                    logs.add(status)
                }
            }
        } else {
            logs = CopyOnWriteArrayList<String?>()
            logs.add(status)
        }
        // Writes back either the same list or the newly created one, so later hasLogContaining
        // calls see the status.
        logMessages.put(appid, logs)
    }

    fun reportDownload(
        appId: String?, appVersion: String?, downloadCostTime: Long,
        downloadFileSize: Long, downloadType: String?
    ) {
        // businessParams is serialized to a string below, so the event carries it as text rather
        // than as a nested object.
        val businessParams = JSONObject()
        businessParams.put("sdkVersion", "25.8.0")
        businessParams.put("downloadCostTime", downloadCostTime)
        // Bytes are converted to megabytes as a float, e.g. 5242880 becomes 5.0.
        businessParams.put("downloadFileSize", downloadFileSize / 1024.0f / 1024.0f)
        businessParams.put("downloadType", downloadType)


        val data = ReportDownloadEvent(
            appId, appVersion,
            InstanceHolder.currentInstance.appContext.packageName,
            "Android",
            System.currentTimeMillis(),
            businessParams.toString()
        )

        val `object` = app.json.JsonBuilder.of("reportEvent", "Ma9073007")
        `object`.put("reportParams", JSONObject(Gson().toJson(data)))
        TaskExecutor.instance.addToQueue2(
            CommonLogTask(
                "Performance",
                `object`,
                InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
            )
        )
    }

    /**
     * Sends download events only for first, prompted-upgrade and unnamed download types. Resource
     * and sub-package downloads are only logged.
     */
    fun reportGarsarexAppletDownload(
        appId: String, appVersion: String, downloadCost: Long,
        downloadSize: Long, downloadType: String?, rootPath: String
    ) {
        // A zero size stops all work, including the stored preferences.
        if (downloadSize == 0L) {
            Log.i("PerformanceDataRecord", "reportGarsarexAppletDownload downloadFileSize is 0")
            return
        }
        when (downloadType) {
            "FirstDownload", "PromptUpgradeDownload" -> {
                reportDownload(appId, appVersion, downloadCost, downloadSize, downloadType)
                // The cost is stored as a string under downloadCost plus appId. The size is stored
                // below as a float under downloadSize plus appId.
                PreferenceHolder.getInstance()?.putString3("downloadCostTime" + appId, downloadCost.toString())
                val preference = PreferenceHolder.getInstance()!!
                val sizeKey = "downloadSize" + appId
                val size = downloadSize.toFloat()
                // the size is only stored while the preferences are usable
                if (!preference.ensurePrefs()) {
                    return
                }
                // commit writes synchronously and runs only after ensurePrefs succeeded.
                preference.prefs!!.edit().putFloat(sizeKey, size).commit()
            }

            "ResourceDownload" -> {
                // Resource downloads are logged only, and nothing is queued or stored.
                Log.i(
                    logTag, "recordGarsarexDownloadData downloadType: " + downloadType + ", appId: "
                            + appId + ", appVersion: " + appVersion + ", downloadSize: " + downloadSize +
                            ", downloadCost: " + downloadCost
                )
            }
            "SubPackageDownload" -> {
                // Sub-package downloads are logged with their rootPath only.
                Log.i(
                    logTag, "recordGarsarexDownloadData downloadType: " + downloadType + ", appId: "
                            + appId + ", appVersion: " + appVersion + ", downloadSize: " + downloadSize + ", downloadCost: "
                            + downloadCost + ", rootPath: " + rootPath
                )
            }

            else -> reportDownload(appId, appVersion, downloadCost, downloadSize, downloadType)
        }
    }

    /**
     * Builds a ReportSdkEvent for an error code and marks the launch as failed. It sends the
     * troubleshooting event only after onPageFinished has run for the app in this launch.
     */
    fun reportSdkError(
        appId: String, appVersion: String, logs: ArrayList<String?>?,
        errorCode: Int, extInfo: String?, exception_type: String
    ) {
        // An unmapped code such as 1234 gives both errorKey and errorValue as the string 1234. A
        // mapped code uses the enum's name and its value.
        var garsarexSdkEventEnum: GarsarexSdkEventEnum? = callbackEventMap!!.get(errorCode)
        val data: ReportSdkEvent?
        if (garsarexSdkEventEnum != null) {
            data = ReportSdkEvent(
                miniAppId = appId, miniAppVersion = appVersion, errorKey = garsarexSdkEventEnum.toString(),
                errorValue = garsarexSdkEventEnum.getValue(), bundleId = extInfo ?: ""
            )
        } else {
            data = ReportSdkEvent(
                miniAppId = appId, miniAppVersion = appVersion, errorKey = errorCode.toString(),
                errorValue = errorCode.toString(), bundleId = extInfo ?: ""
            )
        }

        // Every supplied log line shares one timestamp and gets the |info| prefix. A null logs
        // list leaves data.logs as built.
        val errorTime = DateFormatter.formatTimestamp(System.currentTimeMillis())
        if (logs != null) {
            for (log in logs) {
                data.logs.add(errorTime + "|info|" + log)
            }
        }
        // The -1 is set whether or not an event is sent, so reportStartJumpout stays silent for
        // this launch.
        reportedStates.put(appId, -1)

        if (troubleShootingApps.containsKey(appId)) {
            // Recording Ma9073006 before queuing keeps onPageFinished and reportStartup from
            // reporting a startup later in this launch.
            recordStatus(appId, "Ma9073006")
            val `object` = JSONObject()
            `object`.put("reportEvent", "Ma9073006")
            `object`.put("exceptionType", exception_type)
            `object`.put("reportParams", JSONObject(Gson().toJson(data)))
            TaskExecutor.instance.addToQueue2(
                CommonLogTask(
                    "sdkTroubleShooting",
                    `object`,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                )
            )
        }
    }

    /**
     * A missing path becomes an empty string and a missing pageLoadingTime becomes 0. The event
     * time is the current clock.
     */
    fun reportPageStart(appId: String, appVersion: String, `object`: JSONObject) {
        val path = `object`.optString("path", "")
        val pageLoadingTime = `object`.optLong("pageLoadingTime", 0L)
        val pageStartTime = PageStartTime(
            appId, appVersion, System.currentTimeMillis(), path, pageLoadingTime
        )
        ReportHelper.reportPageStart(pageStartTime)
    }

    /**
     * Measures the launch from the AppStartupTime stored by startAppletTiming. Without one, it
     * does nothing.
     */
    fun reportStartup(appId: String) {
        val startup = startupTimes.get(appId)
        if (startup != null) {
            // eventTime is replaced with now, so the duration runs from the stored start stamp to
            // this call.
            startup.eventTime = System.currentTimeMillis()
            val startDuration = startup.eventTime - startup.startupTime
            Log.d(
                logTag,
                "report startDuration start1:"
                        + DateFormatter.formatTimestamp(startup.startupTime)
                        + " end::" + startup.eventTime + " duration:" + startDuration
            )
            // create the shared preference holder once, guarded by its lock
            if (PreferenceHolder.sharedInstance == null) {
                synchronized(PreferenceHolder.lock) {
                    if (PreferenceHolder.sharedInstance == null) {
                        PreferenceHolder.sharedInstance = PreferenceHolder()
                    }
                }
            }
            // The duration is stored as a string under startupTime plus appId, whichever branch
            // follows.
            PreferenceHolder.sharedInstance?.putString3("startupTime" + appId, startDuration.toString())

            // The immediate report needs onPageFinished to have run first. Otherwise the measured
            // startup waits in pendingStartupTimes.
            if (troubleShootingApps.containsKey(appId) && troubleShootingApps.get(appId) == true) {
                Log.d(
                    logTag, "onPageFinished or DOM_READY2:"
                            + DateFormatter.formatTimestamp(startup.eventTime) + "|" + appId
                )

                // Either code blocks the report: Ma9073006 after an SDK error, Ma9073001 after an
                // earlier startup report.
                if (!hasLogContaining(appId, "Ma9073006")
                    && !hasLogContaining(appId, "Ma9073001")
                ) {
                    recordStatus(appId, "Ma9073001")

                    startup.startupTime = startDuration
                    ReportHelper.reportAppStartup(startup)
                }
                reportedStates.put(appId, 1)
                startupTimes.remove(appId)
            } else {
                // pendingStartupTimes keeps the object with its updated eventTime, and
                // onPageFinished computes the duration from that.
                pendingStartupTimes.put(appId, startup)
            }
        }
    }

    /**
     * Matches by substring, so any stored entry containing status counts. It returns false for an
     * app with no list or no match, and status must be non-null whenever the app has entries.
     */
    fun hasLogContaining(appid: String, status: String?): Boolean {
        if (logMessages.containsKey(appid)) {
            val logs = logMessages.get(appid)
            if (logs != null) {
                for (log in logs) {
                    if (log!!.contains(status!!)) {
                        return true
                    }
                }
            }
        } else {
            return false
        }
        return false
    }

    // App_Start
    fun startAppletTiming(appId: String, appVersion: String): AppStartupTime {
        // Both timestamps take the current clock, so startupTime and eventTime begin equal until
        // reportStartup moves eventTime.
        val startupTime = AppStartupTime(
            appId, appVersion, System.currentTimeMillis(),
            System.currentTimeMillis()
        )
        // Every per-app record from a previous launch is dropped, so codes, states, parked
        // startups and the troubleshooting mark cannot leak into this launch.
        if (startupTimes.containsKey(appId)) {
            startupTimes.remove(appId)
        }
        startupTimes.put(appId, startupTime)
        if (logMessages.containsKey(appId)) {
            logMessages.remove(appId)
        }
        if (reportedStates.containsKey(appId)) {
            reportedStates.remove(appId)
        }
        if (pendingStartupTimes.containsKey(appId)) {
            pendingStartupTimes.remove(appId)
        }
        if (troubleShootingApps.containsKey(appId)) {
            troubleShootingApps.remove(appId)
        }

        //PageStart
        val pageStartTime = PageStartTime(
            appId, appVersion, startupTime.eventTime, "", 0L
        )
        if (appPageStartTimes.containsKey(appId)) {
            appPageStartTimes.remove(appId)
        }
        // The page entry reuses the launch's eventTime, with an empty path and zero loading time.
        appPageStartTimes.put(appId, pageStartTime)

        Log.d(
            logTag,
            "applet start:" + DateFormatter.formatTimestamp(startupTime.startupTime)
        )
        // The returned object is the one stored in startupTimes, so changes made by the caller are
        // seen by reportStartup.
        return startupTime
    }

    /**
     * Looks up the page by appId followed by pagePath, e.g. app1 and /index give app1/index, and a
     * null path gives app1null. Unknown pages are ignored.
     */
    fun finishPageLoading(appId: String, pagePath: String?) {
        val pageTimes = pageStartTimes.get(appId + pagePath)
        if (pageTimes == null) {
            return
        }
        // With a stored eventTime of 2000 and now at 2600, pageLoadingTime becomes 600 and
        // eventTime is then moved to now.
        pageTimes.pageLoadingTime = System.currentTimeMillis() - pageTimes.eventTime
        pageTimes.eventTime = System.currentTimeMillis()
        ReportHelper.reportPageStart(pageTimes)
    }

    /**
     * Sends Ma9073010 only while the app has no entry in reportedStates, meaning no startup report
     * and no SDK error since startAppletTiming.
     */
    fun reportStartJumpout(appId: String, appVersion: String) {
        if (!reportedStates.containsKey(appId)) {
            Log.d(
                "reportStartJumpout",
                DateFormatter.formatTimestamp(System.currentTimeMillis()) + "|" + appId
            )
            val startupTime =
                PageStartTime(appId, appVersion, System.currentTimeMillis(), "", 0L)

            val `object` = app.json.JsonBuilder.of("reportEvent", "Ma9073010")
            `object`.put("reportParams", JSONObject(Gson().toJson(startupTime)))
            TaskExecutor.instance.addToQueue2(
                CommonLogTask(
                    "Performance",
                    `object`,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogCacheCount,
                    InstanceHolder.currentInstance.miniAppConfig.maxLogTimeSpan
                )
            )
            reportedStates.remove(appId)
        }
    }
}
