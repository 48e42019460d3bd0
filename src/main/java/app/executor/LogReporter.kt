/*
 * Reports logs for the current mini app and runs a periodic upload cycle on its own background
 * thread. reportLog handles three input types. Error logs become LogData lines appended to
 * rotating files under LogFileOperator.logDir. Custom logs go to logcat, and page performance
 * events are recorded through MiniAppManager. Each reportTask run queues record creation for four
 * report types, starts one upload thread per log file and then reschedules itself. File writes and
 * directory reads lock on the LogFileOperator class, so appends and reads never overlap.
 */
package app.executor

import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.Message
import android.text.TextUtils
import android.util.Log
import app.disk.MiniApp
import app.host.MiniAppManager
import app.instance.InstanceHolder
import app.logfile.LogFileOperator
import app.report.LogRecordFactory
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.log.LogType
import com.huawei.astp.garsarex.model.log.LogData
import com.huawei.astp.garsarex.model.log.LogDataFromFwk
import com.huawei.astp.garsarex.sdk.ReportCustom
import report.upload.PerformanceDataRecord
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

object LogReporter {

    /**
     * Bound to the looper of the dedicated "LogReporter" thread, so every reportTask run happens
     * there and not on the caller's thread.
     */
    val handler: Handler
    val reportTask: Runnable

    init {
        // Runs once, when the object is first accessed; the thread is started before its looper is
        // read.
        val handlerThread = HandlerThread("LogReporter")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
        // A single post to handler starts a repeating cycle, because each run ends by scheduling
        // itself again after reportInterval.
        reportTask = object : Runnable {
            override fun run() {
                val taskExecutor = TaskExecutor.instance
                taskExecutor.addToQueue2(LogRecordFactory.create("Performance", null))
                taskExecutor.addToQueue2(LogRecordFactory.create("sdkTroubleShooting", null))
                taskExecutor.addToQueue2(LogRecordFactory.create("MiniAppOperation", null))
                taskExecutor.addToQueue2(LogRecordFactory.create("customizedAnalysis", null))

                // upload log files
                val logs = HashMap<String, ArrayList<*>>()
                // Same lock reportLog takes when appending, so a file is not read while an entry
                // is being written to it.
                synchronized(LogFileOperator::class.java) {
                    if (TextUtils.isEmpty(LogFileOperator.logDir)) {
                        Log.e("LogFileOperator", "readFromFile Exception")
                    } else {
                        val logDirFile = File(LogFileOperator.logDir)
                        val files = logDirFile.listFiles()
                        // listFiles returns null if logDir is not a directory or cannot be read,
                        // and that case is treated like an empty directory.
                        if (files != null && files.isNotEmpty()) {
                            for (file in files) {
                                val fileName = file.name
                                val fileLogs = LogFileOperator.readFile(fileName)
                                logs[file.name] = fileLogs
                            }
                        } else {
                            Log.w("LogFileOperator", "readFromFile logs dir empty")
                        }
                    }
                }
                if (!logs.isEmpty()) {
                    for ((fileName, logs1) in logs) {
                        // Each file gets its own new thread, started after the lock is released,
                        // so slow network calls do not block writers; the file is deleted through
                        // the LogFileDeleteTask handed to the request.
                        Thread(LogFileUploadTask(logs1, fileName)).start()
                    }
                }
                // Message.obtain with this runnable as the callback makes the handler run
                // reportTask again. Because reportInterval is read here on every run, a changed
                // value applies from the next schedule.
                val msg = Message.obtain(handler, this)
                msg.obj = this@LogReporter
                msg.what = 1
                handler.sendMessageDelayed(msg, reportInterval)
            }
        }
    }

    var network: String? = null
    /**
     * Milliseconds between upload cycles: 300000 ms is five minutes.
     */
    var reportInterval: Long = 300000L
    /**
     * Set on the first page onReady and never reset here, so every later page event gets the page*
     * names instead of homePage* ones.
     */
    var homePageRendered: Boolean = false

    /**
     * Only ERROR_LOG falls through to the file write below; CUSTOM_LOG and PERFORMANCE_LOG return
     * inside their branches.
     */
    fun reportLog(type: LogType, param: String?, maApp: MiniApp) {
        var logData: LogData? = null
        when (type) {
            LogType.ERROR_LOG -> {
                try {
                    // Gson returns null for null or empty input, so logData stays null and nothing
                    // is written.
                    logData = Gson().fromJson(param, LogDataFromFwk::class.java)
                        ?.let { fwkData ->
                            val language = Locale.getDefault().language + "-" + Locale.getDefault().country
                            LogData(fwkData).withAppId(maApp.appInfo.id)
                                .withAppName(maApp.appInfo.name)
                                .withAppInstanceId(maApp.appInfo.instanceId)
                                .withAppVersion(maApp.appInfo.version)
                                .withSdkVersion("25.8.0")
                                .withDevice(Build.BRAND)
                                .withOsInfo("Android")
                                .withOsVersion(Build.VERSION.RELEASE)
                                .withOsLanguage(language)
                                .withNetwork(network
                                    ?: "")
                        }
                } catch (e: JsonSyntaxException) {
                    Log.e("LogReporter", "parse param failed. JsonSyntaxException occurred")
                } catch (e2: JsonParseException) {
                    Log.e("LogReporter", "parse param failed. JsonParseException occurred")
                }
            }
            LogType.CUSTOM_LOG -> {
                // param must be a JSON object; a malformed one is logged and ignored.
                val jsonObject = try {
                    JSONObject(param)
                } catch (e: JSONException) {
                    Log.e("LogReporter", "parse param failed. JSONException occurred")
                    return
                }
                // A missing level counts as debug; any value other than "debug" is logged at info
                // level.
                val level = jsonObject.optString("level", "debug")
                val log = jsonObject.optString("log", "")
                if (level == "debug") {
                    Log.d("LogReporter", log)
                } else {
                    Log.i("LogReporter", log)
                }
                return
            }
            LogType.PERFORMANCE_LOG -> {
                try {
                // getString and getLong throw JSONException for missing keys, so an event lacking
                // type, eventName, path or timestamp is logged as a parse failure and not
                // recorded.
                val performanceData = JSONObject(param)
                val source = performanceData.getString("type")
                // Only events whose type is "page" are recorded; other types are ignored without a
                // log.
                if (source == "page") {
                    var performanceName: String
                    // For example, the first page's onShow, onLoad and onReady give
                    // homePageFirstStartRender, homePageFirstLoaded and homePageFirstFinishRender;
                    // after that onReady, the same events give pageFirstStartRender and so on. An
                    // unknown event name gives "" but is still recorded.
                    performanceName = if (!homePageRendered) {
                        val event = performanceData.getString("eventName")
                        event?.let {
                            when (event) {
                                "onShow" -> {
                                    "homePageFirstStartRender"
                                }
                                "onLoad" -> {
                                    "homePageFirstLoaded"
                                }
                                "onReady" -> {
                                    // Flipped inside the onReady case, so that event itself still
                                    // gets the homePage name.
                                    homePageRendered = true
                                    PerformanceDataRecord.reportPageStart(maApp.appInfo.id, maApp.appInfo.version, performanceData)
                                    "homePageFirstFinishRender"
                                }
                                else -> ""
                            }
                        } ?: ""
                    } else {
                        val event = performanceData.getString("eventName")
                        event?.let {
                            when (event) {
                                "onShow" -> "pageFirstStartRender"
                                "onLoad" -> "pageFirstLoaded"
                                "onReady" -> {
                                    PerformanceDataRecord.reportPageStart(maApp.appInfo.id, maApp.appInfo.version, performanceData)
                                    "pageFirstFinishRender"
                                }
                                else -> ""
                            }
                        } ?: ""
                    }
                    val path = performanceData.getString("path")
                    val timestamp = performanceData.getLong("timestamp")
                    // A null network is recorded as an empty string.
                    MiniAppManager.recordPerformanceEvent(maApp.appInfo.id, performanceName, path, network ?: "", timestamp)
                }
                } catch (e: JSONException) {
                    Log.e("LogReporter", "parse param failed. JSONException occurred")
                }
                return
            }
        }

        // Reached only for ERROR_LOG, and only when the parse produced LogData.
        if (logData == null) {
            return
        }
        val reportCustom: ReportCustom = MiniAppManager.getCurrentInstance().settings.reportCustom
        val enableDebug = InstanceHolder.currentInstance.settings.enableDebug
        // Entries are written when the report switch is nonzero or debug is enabled; both must be
        // off to skip.
        if (reportCustom.logReportSwitch == 0 && !enableDebug) {
            Log.e("LogReporter", "report switch has closed, do not record. or debug = $enableDebug")
        } else {
            val logStr = logData.toString()
            synchronized(LogFileOperator::class.java) {
                if (TextUtils.isEmpty(LogFileOperator.logDir) || TextUtils.isEmpty(LogFileOperator.currentFileName)) {
                    Log.e("LogFileOperator", "wtf Exception")
                } else {
                    val writeFile = File(LogFileOperator.logDir, LogFileOperator.currentFileName)
                    // The size check happens before the append, so a file can exceed maxFileSize
                    // by one entry. For example, with a max of 100 bytes, a file at 90 bytes still
                    // takes a 50-byte entry, and the next entry goes to a new file from
                    // nextFileName.
                    if (writeFile.length() > LogFileOperator.maxFileSize) {
                        LogFileOperator.currentFileName = LogFileOperator.nextFileName()
                        // appendText creates the new file if it does not exist.
                        File(LogFileOperator.logDir, LogFileOperator.currentFileName).appendText(logStr)
                    } else {
                        writeFile.appendText(logStr)
                    }
                }
            }
        }
    }
}
