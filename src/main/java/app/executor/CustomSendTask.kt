/*
 * Posts a batch of logs as JSON text to "/miniprogram/statistic/event" through BridgeLoader. On
 * failure it queues a CacheLogWriter with the same reportType, so the batch is appended to that
 * type's "cache_log" store.
 */
package app.executor

import android.util.Log
import app.device2.BridgeLoader
import app.host.StringCallback
import java.util.Locale
import org.json.JSONArray

class CustomSendTask(val reportType: String, val logs: JSONArray) : Runnable {
    override fun run() {
        BridgeLoader.post(
            "/miniprogram/statistic/event",
            logs.toString(),
            object : StringCallback {
                override fun onSuccess(response: String) {
                    Log.d("CustomSendTask", "uploadOperator success")
                }

                override fun onFail(errorCode: Int, errorMsg: String) {
                    // The lowercased type is used only in the log message.
                    val type = reportType.lowercase(Locale.ROOT)
                    Log.e("CustomSendTask", "upload $type logs fail, will retry next time")
                    // 发送失败，写入本地待下次执行
                    TaskExecutor.instance.addToQueue2(CacheLogWriter(reportType, logs))
                }
            }
        )
    }
}
