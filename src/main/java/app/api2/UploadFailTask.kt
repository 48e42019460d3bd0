package app.api2

import app.host.ApiContext
import app.host.JsCallback
import org.json.JSONObject

/**
 * Posted when an upload fails: tells the caller first, then records the failed upload with its
 * code and message.
 */
class UploadFailTask(
    private val code: Int,
    private val startTime: Long,
    private val callback: JsCallback,
    private val apiContext: ApiContext,
    private val errorMsg: String,
    private val url: String,
    private val parameter: JSONObject
) : Runnable {

    override fun run() {
        UploadFileHandler.failWithMessage(errorMsg, callback)
        UploadFileHandler.reportUploadLog(apiContext, parameter, startTime, url, code, errorMsg)
    }
}
