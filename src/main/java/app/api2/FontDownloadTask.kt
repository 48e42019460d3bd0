/*
 * Downloads a custom font file on whatever thread runs this Runnable. run sets the host's HTTPS
 * trust manager, opens an HTTP connection to the URL, and passes successful responses to
 * RequestUtil.downloadFile with customFont.fontPath as the target, other responses to
 * RequestUtil.reportConnectionFailure. Both paths and any thrown exception use one
 * FontLoadCallback built from the task's fields, and the connection is disconnected in finally.
 */
package app.api2

import android.app.Activity
import android.util.Log
import app.instance.InstanceHolder
import app.device2.RequestUtil
import app.host.ApiContext
import app.host.JsCallback
import com.huawei.astp.garsarex.model.CustomFont
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

class FontDownloadTask(private val url: String,
                       private val context: ApiContext,
                       private val customFont: CustomFont,
                       private val activity: Activity,
                       private val ignoreCache: Boolean,
                       private val callback: JsCallback): Runnable {

    override fun run() {
        val fontLoadCallback = FontLoadCallback(activity, ignoreCache, context, customFont, callback)
        val targetFilePath = customFont.fontPath
        var httpURLConnection: HttpURLConnection? = null

        try {
            InstanceHolder.instance
                .hostInterface.setHttpsTrustManager()

            // The right side still reads the constructor's url string; the local url only shadows
            // the property from the next line on.
            val url = URL(url)
            httpURLConnection = url.openConnection() as HttpURLConnection
            try {
                httpURLConnection.connectTimeout = JSONObject("").optInt("timeout", 60000)
            } catch (e: JSONException) {
                Log.d("[RequestUtil]", "json param is invalid")
            }
            httpURLConnection.connect()
            // Codes 200 to 399 inclusive count as success, so a redirect status such as 302 also
            // goes to downloadFile.
            Log.d("[RequestUtil]", "Response Code of Connection is: " + httpURLConnection.responseCode)
            // 根据响应码处理响应
            if (httpURLConnection.responseCode in 200..399) {
                // 成功：处理所期望的响应数据
                RequestUtil.downloadFile(httpURLConnection, context, targetFilePath, fontLoadCallback)
            } else {
                // 失败：错误处理，并根据响应码进行具体分析
                RequestUtil.reportConnectionFailure(httpURLConnection, fontLoadCallback)
            }
        } catch (e: Exception) {
            val errMsg = e.message.toString()
            Log.e("[RequestUtil]", "Request Exception: $errMsg")
            // Any exception, including a malformed URL or a failed connect, is reported with code
            // -1; a null message becomes the text null.
            fontLoadCallback.onFail(-1, errMsg)
        } finally {
            // 关闭连接
            httpURLConnection?.disconnect()
        }
    }

}
