/*
 * A Runnable that runs an upload off the calling thread: run passes the url, the UploadFileInfo
 * list, the mini app's id, the form data, the headers and the timeout to RequestUtil.uploadFile.
 * The result goes to an UploadFileHandler.UploadResultCallback, which carries the Handler,
 * context, params and start time.
 */
package app.api2

import android.os.Handler
import app.device2.RequestUtil
import app.disk.MiniApp
import app.host.ApiContext
import app.host.JsCallback
import com.huawei.astp.garsarex.model.UploadFileInfo
import org.json.JSONObject

internal class RequestTask(
    private val url: String,
    private val headers: ArrayList<UploadFileInfo>,
    private val appRecord: MiniApp?,
    private val data: JSONObject,
    private val header: JSONObject,
    private val timeout: Int,
    private val handler: Handler,
    private val context: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val callback: JsCallback
) : Runnable {

    override fun run() {
        // appRecord is nullable in the constructor, but the !! here throws NullPointerException on
        // the worker thread if it is null.
        RequestUtil.uploadFile(
            url, headers, appRecord!!.appInfo.id, data, header, timeout,
            UploadFileHandler.UploadResultCallback(
                handler, context, params, startTime, url, callback
            )
        )
    }
}
