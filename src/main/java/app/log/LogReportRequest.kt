package app.log

import android.util.Log
import app.host.StringCallback
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * The answer to the temporary-upload-URL query of LogFileUploadTask: the logs are put to the URL
 * the server hands out ("uploadUrl"), and once they are stored, onUploaded runs (it deletes the
 * local log file).
 */
class LogReportRequest(private val logs: String, private val onUploaded: () -> Unit) : StringCallback {

    override fun onFail(code: Int, message: String?) {
        Log.e("LogReporter", "query upload url failed, code = $code")
    }

    override fun onSuccess(result: String) {
        try {
            val uploadUrl = JSONObject(result).getString("uploadUrl")
            val connection = URL(uploadUrl).openConnection() as HttpURLConnection
            connection.requestMethod = "PUT"
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "text/plain")
            connection.outputStream.use { it.write(logs.toByteArray(Charsets.UTF_8)) }
            val code = connection.responseCode
            connection.disconnect()
            if (code in 200..299) {
                onUploaded()
            } else {
                Log.e("LogReporter", "upload logs failed, code = $code")
            }
        } catch (e: Exception) {
            Log.e("LogReporter", "upload logs failed: " + e.javaClass.simpleName)
        }
    }
}
