/*
 * Implements the uploadFile API. handle checks the url and builds UploadFileInfo entries from
 * either a files array or a single filePath and name pair. It then runs a RequestTask on a new
 * thread, passing a Handler on the main looper. UploadResultCallback posts results through that
 * Handler so the JsCallback is answered on the main thread. reportUploadLog records duration, url
 * and outcome when the host activity maps to a registered mini app.
 */
package app.api2

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import app.file.FileUtils2
import app.handlers2.ActivityRegistry
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.StringCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.model.log.RequestData
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import report.upload.PerformanceDataRecord
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

@ApiPermissions(value = ["uploadFile"])
object UploadFileHandler : JsApiHandler {

    private const val TAG = "[API:uploadFile]"

    /**
     * Duration is now minus startTime. A pagePath in params wins over the one taken from the
     * context, and nothing is recorded when no mini app is registered for the host activity.
     */
    fun reportUploadLog(
        apiContext: ApiContext,
        parameter: JSONObject,
        startTime: Long,
        url: String,
        errorCode: Int,
        errorMsg: String
    ) {
        val activity = apiContext.container.hostActivity
        val miniApp = ActivityRegistry.findActivity(activity.javaClass.name)
        val pagePath = parameter.optString("pagePath", "")
        val requestPath = if (TextUtils.isEmpty(pagePath)) {
            GarsarexPathUtils.getPagePath(apiContext)
        } else pagePath
        if (miniApp != null) {
            val appInfo = miniApp.appInfo
            PerformanceDataRecord.reportRequestData(
                RequestData(
                    appInfo.id,
                    appInfo.version,
                    "upload",
                    requestPath!!,
                    System.currentTimeMillis() - startTime,
                    System.currentTimeMillis(),
                    url,
                    errorCode,
                    errorMsg
                )
            )
        }
    }

    override fun handle(
        callback: JsCallback,
        context: ApiContext,
        params: JSONObject
    ) {
        // The empty default makes a missing url fail the same way as an empty one.
        val url = params.optString("url", "")
        if (url.isEmpty()) {
            Log.e(TAG, "parameter.url should be String")
            failWithMessage(context.container.hostActivity.getString(R.string.urlNotString), callback)
            return
        }
        val files = ArrayList<UploadFileInfo>()
        val filesParam = params.optString("files")
        // Example: files: [] gives optString "[]" but length 0, so the single filePath branch is
        // used; a non-array files value makes optJSONArray null, which differs from 0 and enters
        // this branch.
        if (filesParam.isNotEmpty() && params.optJSONArray("files")?.length() != 0) {
            try {
                val fileParams = params.get("files")
                if (fileParams !is JSONArray) {
                    Log.e(TAG, "params invalid")
                }
                fileParams as JSONArray
                for (i in 0 until fileParams.length()) {
                    val item = fileParams.getJSONObject(i)
                    // Entries whose path fails isSafePath are skipped without any report to the
                    // caller.
                    val filePath = item.optString("path")
                    // 校验 path 合法性
                    if (FileUtils2.isSafePath(filePath)) {
                        val name = item.optString("name")
                        files.add(UploadFileInfo(name, filePath))
                    }
                }
            } catch (e: JSONException) {
                Log.e(TAG, "parse files params failed.")
            }
        } else {
            try {
                val filePath = params.optString("filePath")
                if (filePath.isEmpty()) {
                    Log.e(TAG, "file path is invalid")
                } else if (filePath.startsWith("mafile://tmp_")
                    || filePath.startsWith("mafile://store_")
                ) {
                    if (FileUtils2.isSafePath(filePath)) {
                        val name = params.optString("name")
                        if (name.isEmpty()) {
                            Log.e(TAG, "name is empty")
                        } else files.add(UploadFileInfo(name, filePath))
                    } else Log.e(TAG, "parameter.filePath is invalid")
                } else Log.e(TAG, " parameter.filePath is not a local path")
            } catch (e: JSONException) {
                Log.e(TAG, "parse file params failed.")
            }
        }
        // Every rejection above ends here with the nameEmpty message, whatever the actual cause.
        if (files.isEmpty()) {
            Log.e(TAG, "name is empty")
            failWithMessage(
                context.container.hostActivity.getString(R.string.nameEmpty),
                callback
            )
            return
        }
        val header = params.optJSONObject("header")
        val formData = params.optJSONObject("formData")
        val handler = Handler(Looper.getMainLooper())
        // The timeout defaults to 60000 when absent and is handed unchanged to RequestTask.
        val timeout = params.optInt("timeout", 60000)
        val hostActivity = context.container.hostActivity
        val miniApp = ActivityRegistry.findActivity(hostActivity.javaClass.name)
        // Carried through to reportUploadLog, so the logged duration starts after validation.
        val startTime = System.currentTimeMillis()
        val requestTask =
            RequestTask(url, files, miniApp, header, formData, timeout, handler, context, params, startTime, callback)
        // The request runs on its own thread so handle returns before the upload finishes.
        Thread(requestTask).start()
    }

    fun failWithMessage(errMsg: String, callback: JsCallback) {
        val json = JSONObject()
        json.put("errMsg", "MaUploadFile:fail,$errMsg")
        callback.fail(json)
    }

    class UploadResultCallback(
        private val handler: Handler,
        private val apiContext: ApiContext,
        private val parameter: JSONObject,
        private val startTime: Long,
        private val url: String,
        private val callback: JsCallback
    ) : StringCallback {
        override fun onFail(code: Int, errorMsg: String) {
            // Failure handling and its reporting run inside UploadFailTask on the handler's
            // thread.
            val failTask =
                UploadFailTask(code, startTime, callback, apiContext, errorMsg, url, parameter)
            handler.post(failTask)
        }

        override fun onSuccess(response: String) {
            // The response must be JSON object text; otherwise JSONObject throws here before
            // anything is posted.
            val result = JSONObject(response)
            handler.post { callback.success(result) }
            // The report runs on the calling thread while success is posted, so it can be recorded
            // before the JS callback fires.
            reportUploadLog(apiContext, parameter, startTime, url, 200, "success")
        }
    }

}
