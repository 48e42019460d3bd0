/*
 * Posts one serialized report body to the monitor path under the current instance's server config,
 * with headers from BridgeLoader. On failure, the body's uploadInfos array is handed to a
 * CacheLogWriter queued on the TaskExecutor so the entries can be sent on a later attempt. The
 * optional SubmitCallbackHolder hears either outcome as a small JSON object with an errMsg field.
 * When it is null, only logging happens.
 */
package report.upload

import android.util.Log
import app.api2.SubmitReportHandler.SubmitCallbackHolder
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.executor.CacheLogWriter
import app.executor.TaskExecutor
import app.host.StringCallback
import app.instance.InstanceHolder
import app.json.JsonBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class DataSendTask(
    private val reportType: String,
    private val body: JSONObject,
    private val callback: SubmitCallbackHolder?
) : Runnable {

    override fun run() {
        // The body is sent as a POST; 20000 is passed as the timeout.
        RequestUtil.sendRequest(
            InstanceHolder.currentInstance.hostInterface.serverConfig + "/miniprogram/monitor",
            body.toString(),
            "POST",
            BridgeLoader.buildHeaders(),
            20000,
            object : StringCallback {
                override fun onSuccess(response: String) {
                    Log.d("DataSendTask", "uploadOperator success")
                    callback?.let {
                        val bodyData: JSONObject = JsonBuilder.build("errMsg", "submitReport:ok")
                        it.callback.success(bodyData)
                    }
                }

                // The failure path needs the body to hold a JSONArray under uploadInfos.
                // JSONObject.get throws when the key is absent, and the cast throws for any other
                // type, and either happens before the callback is told.
                override fun onFail(error: Int, errorMsg: String) {
                    Log.e("DataSendTask", "upload ${reportType.lowercase(Locale.ROOT)} logs fail, will retry next time")
                    TaskExecutor.instance.addToQueue2(
                        CacheLogWriter(
                            reportType,
                            body.get("uploadInfos") as JSONArray
                        )
                    )
                    callback?.let {
                        val bodyData: JSONObject = JsonBuilder.build(
                            "errMsg",
                            "submitReport:fail, No need to retry, it will automatically retry later"
                        )
                        it.callback.fail(bodyData)
                    }
                }
            })
    }
}
