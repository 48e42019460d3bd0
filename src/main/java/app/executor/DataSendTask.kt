/*
 * Posts a batch of logs as JSON text to "/miniprogram/statistic" through BridgeLoader. Success
 * only logs; any failure queues a CacheLogWriter with the same reportType and logs, so the whole
 * batch is appended to that type's "cache_log" store.
 */
package app.executor

import android.util.Log
import app.instance.InstanceHolder
import app.device2.BridgeLoader
import app.host.StringCallback
import java.util.Locale
import org.json.JSONArray

class DataSendTask(val reportType: String, val logs: JSONArray) : Runnable {
    override fun run() {
        BridgeLoader.post(
            "/miniprogram/statistic",
            logs.toString(),
            object : StringCallback {
                override fun onSuccess(response: String) {
                    Log.d("DataSendTask", "uploadOperator success")
                }

                // errorCode and errorMsg are ignored, so every failure re-caches the full batch.
                override fun onFail(errorCode: Int, errorMsg: String) {
                    val type = reportType.lowercase(Locale.ROOT)
                    Log.e("DataSendTask", "upload $type logs fail, will retry next time")
                    // 发送失败，写入本地待下次执行
                    InstanceHolder.currentInstance
                    TaskExecutor.instance.addToQueue2(CacheLogWriter(reportType, logs))
                }
            }
        )
    }
}
