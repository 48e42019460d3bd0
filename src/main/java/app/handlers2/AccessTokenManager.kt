/*
 * Obtains an access token from the host's server and caches it. It fetches again when the cached
 * copy is older than its lifetime or when a refresh is forced. getAccessToken decides whether to
 * fetch, then runs an AccessTokenTask and blocks on a CountDownLatch. The task counts that latch
 * down when there is no request head, or when the POST request succeeds or fails. The token, its
 * lifetime and its fetch time are shared fields: the task's callback writes them and
 * getAccessToken reads them after the wait.
 */
package app.handlers2

import android.os.Looper
import android.util.Log
import app.device2.BridgeLoader
import app.device2.DebugModeUtil
import app.device2.RequestUtil
import app.host.MiniAppManager
import app.host.StringCallback
import app.instance.InstanceHolder
import com.huawei.astp.garsarex.util.GarsarexLogger
import org.json.JSONObject
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal object AccessTokenManager {
    /**
     * Empty until a fetch succeeds, and reset to empty when a fetch fails or no request head
     * exists.
     */
    @kotlin.jvm.JvmField var accessToken: String = ""
    /**
     * Lifetime in milliseconds, taken from expires_in in seconds times 1000, so 7200 becomes
     * 7,200,000.
     */
    @kotlin.jvm.JvmField var tokenExpiryMillis: Long = 0
    @kotlin.jvm.JvmField var tokenFetchTime: Long = 0

    fun getAccessToken(forceRefresh: Boolean): String {
        // Reuse the cached token while it has not expired
        val elapsed = System.currentTimeMillis() - tokenFetchTime
        // With both fields still zero, the elapsed time is the whole current clock value and never
        // below the zero lifetime, so the first call fetches.
        if (elapsed < tokenExpiryMillis && !forceRefresh) {
            return accessToken
        }

        // Each exit path of the task counts this single-count latch down once.
        val latchHolder = LatchHolder(CountDownLatch(1))
        val task = AccessTokenTask(latchHolder)

        // On the main thread fetch on a worker and wait at most 3 seconds
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Thread(task).start()
            // If the request takes longer than 3 seconds, the wait ends anyway and whatever
            // accessToken holds at that moment is returned.
            latchHolder.latch.await(3, TimeUnit.SECONDS)
        } else {
            // Off the main thread the task runs inline, but the reply can still arrive through the
            // callback, so the caller waits with no limit.
            task.run()
            latchHolder.latch.await()
        }

        return accessToken
    }

    internal class AccessTokenTask(
        private val latchHolder: LatchHolder
    ) : Runnable {

        override fun run() {
            val ctx = InstanceHolder.currentInstance

            // Without a request head there is no third-party id to send, so the token is cleared
            // and the waiter is released at once.
            if (ctx.hostInterface.getRequestHead() == null) {
                accessToken = ""
                latchHolder.latch.countDown()
                return
            }

            val requestHead = ctx.hostInterface.getRequestHead()
            val thirdPartyId = requestHead.optString("third-party-id", "")
            val packageName = ctx.appContext.packageName

            val callback: StringCallback = object : StringCallback {

                override fun onFail(errorCode: Int, errorMsg: String) {
                    Log.d("AccessTokenManager", "getAccessToken fail")
                    accessToken = ""
                    latchHolder.latch.countDown()
                }

                override fun onSuccess(response: String) {
                    val jsonBody = JSONObject(response)
                    val dataStr = jsonBody.getString("data")
                    // The response's data field is itself a JSON string, so it is parsed a second
                    // time to reach content.
                    val dataJson = JSONObject(dataStr)
                    val content = dataJson.getJSONObject("content")

                    accessToken = content.optString("access_token", "")
                    tokenExpiryMillis = content.optLong("expires_in") * 1000
                    tokenFetchTime = System.currentTimeMillis()

                    val logMsg = "accessToken = ***, expires_in = ${tokenExpiryMillis}"
                    GarsarexLogger.log(
                        "Garsarex_MSG",
                        "|${"AccessTokenManager".padEnd(21)}|$logMsg|",
                        !DebugModeUtil.isDebugMode()
                    )
                    latchHolder.latch.countDown()
                }
            }

            val serverConfig = MiniAppManager.getCurrentInstance().hostInterface.serverConfig
            val url = "$serverConfig/miniprogram/auth/sdk"
            // The third-party id is sent both as accessCode in this body and as a header.
            val body = "{\"accessCode\":\"$thirdPartyId\", \"bundle-id\":\"$packageName\"}"

            val headers = BridgeLoader.buildHeaders(false)
            headers.put("third-party-id", thirdPartyId)

            RequestUtil.sendRequest(url, body, "POST", headers, 20000, callback)
        }
    }
}

internal class LatchHolder(val latch: CountDownLatch)
