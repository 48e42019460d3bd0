/*
 * Sends one log file's entries, joined into a single string body, as a POST that asks for a
 * temporary upload URL under a timestamped file name. It passes the body and a delete task for the
 * source file to LogReportRequest, which handles the response.
 */
package app.executor

import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.host.MiniAppManager
import app.log.LogReportRequest

class LogFileUploadTask(val logs: List<*>, val fileName: String) : Runnable {

    override fun run() {
        val body = logs.toString()
        val callback = LogFileDeleteTask(fileName)
        val logReportRequest = LogReportRequest(body, callback)
        val url= MiniAppManager.getCurrentInstance().hostInterface.serverConfig!!+"/garsarex-cloud/api/app/miniapp-management/v1/tempUploadUrl/query"
        // The current epoch milliseconds make each requested name distinct across calls, for
        // example android_logs_<millis>.txt.
        val newFileName = "android_logs_" + System.currentTimeMillis() + ".txt"
        RequestUtil.sendRequest(
            url,
            "{\"fileName\":\"$newFileName\"}",
            "POST",
            BridgeLoader.buildHeaders(),
            60 * 1000,
            logReportRequest
        )
    }
}
