package report.upload

import android.util.Log
import app.api2.SubmitCallbackHolder
import app.device2.BridgeLoader
import app.device2.RequestUtil
import app.executor.CacheLogWriter
import app.executor.TaskExecutor
import app.host.HostManager
import app.host.ResultCallback
import app.json.JsonBuilder
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

/**
 * Uploads one report body to the monitor endpoint. On failure it hands the body's entries back for
 * a later retry.
 */
class DataSendTask(
    private val reportType: String,
    private val body: JSONObject,
    private val callback: SubmitCallbackHolder?
) : Runnable {

    override fun run() {
        // The body is sent as a POST despite the method's name; 20000 is passed as the timeout.
        RequestUtil.sendRequestGet(
            HostManager.getInstance().hostConfig.serverConfig!! + "/miniprogram/monitor",
            body.toString(),
            "POST",
            BridgeLoader.buildHeaders(),
            20000,
            object : ResultCallback {
                override fun onSuccess(response: String) {
                    Log.d("DataSendTask", "uploadOperator success")
                    callback?.let {
                        val bodyData: JSONObject = JsonBuilder.build("errMsg", "submitReport:ok")
                        it.listener.success(bodyData)
                    }
                }

                override fun onFail(error: Int, errorMsg: String) {
                    Log.e("DataSendTask", "upload ${reportType.lowercase(Locale.ROOT)} logs fail, will retry next time")
                    // Re-queues only the "uploadInfos" array. body.get throws if that key is
                    // absent.
                    TaskExecutor.instance.addToQueue2(
                        CacheLogWriter(
                            reportType,
                            body.get("uploadInfos") as JSONArray
                        )
                    )
                    callback?.let {
                        // The caller is told not to retry because the entries were already queued
                        // for a later upload.
                        val bodyData: JSONObject = JsonBuilder.build(
                            "errMsg",
                            "submitReport:fail, No need to retry, it will automatically retry later"
                        )
                        it.listener.fail(bodyData)
                    }
                }
            })
    }
}
