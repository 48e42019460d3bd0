/*
 * Posts a JSON payload to the interaction endpoint through BridgeLoader and only logs the outcome.
 * On the first failure it sets the per-instance retried flag and calls run again, so at most one
 * retry happens and a second failure is just logged.
 */
package app.executor

import android.util.Log
import app.device2.BridgeLoader
import app.host.StringCallback
import org.json.JSONObject

class InteractionSendTask(
    val logType: String,
    val payload: JSONObject
) : Runnable {

    var retried = false

    override fun run() {
        BridgeLoader.post("/miniprogram/sdk/interaction", payload.toString(), object : StringCallback {
            override fun onSuccess(response: String) {
                Log.d("InteractionSendTask", "uploadOperator success")
            }

            override fun onFail(code: Int, errorMsg: String) {
                Log.e("InteractionSendTask", "upload ${logType.lowercase()} logs fail, isRetry: $retried")
                if (!retried) {
                    retried = true
                    run()
                }
            }
        })
    }
}
