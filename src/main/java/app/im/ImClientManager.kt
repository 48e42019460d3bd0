/*
 * Holds process-wide IM client settings and builds the shared SDK client once, along with helpers
 * for main-thread dispatch and JSON parsing. initClient reads host and httpHost, picks a cookie,
 * stores the config in ClientConfigHolder and initializes the SDK. Later calls skip that setup and
 * just return the shared client, so host and httpHost must be set before the first call.
 */
package app.im

import android.os.Looper
import app.assets.ResourceUtil
import logging.Logger
import app.util3.JsonParser
import app.util3.PreferenceStore
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.huawei.cubeim.client.api.Client
import com.huawei.cubeim.client.api.Disposable
import com.huawei.cubeim.client.sdk.ClientConfig
import setup.ClientConfigHolder
import com.huawei.cubeim.client.sdk.Sdk
import com.huawei.digitalpayment.customer.httplib.bean.OpenPageImg
import org.json.JSONObject
import java.util.ArrayList

/**
 * IM客户端单例管理类，负责Client的初始化
 */
object ImClientManager {
    
    val clientDisposables = ArrayList<Disposable>()
    val msgDisposables = ArrayList<Disposable>()
    val callDisposables = ArrayList<Disposable>()

    var initialized = false

    var host: String? = null
    var httpHost: String? = null

    fun initClient(): Client {
        if (!initialized) {
            Logger.log()

            val clientConfig = ClientConfig()
            clientConfig.host = host ?: ""
            clientConfig.httpHost = httpHost ?: ""
            clientConfig.dataPath = Utils.getApp().cacheDir.path.toString()
            clientConfig.insecureSkipVerify = false
            val session = ResourceUtil.readAssetText("session.json")

            // The cookie is taken in this order: the session.json asset text if non-empty, else
            // imgUrlXXH from the stored open_page_img JSON if non-empty, else the asset text as
            // read.
            var cookie = if (session.isNullOrEmpty()) {
                val str = PreferenceStore.getInstance("").getString("open_page_img")
                val pagerItem = JsonParser.fromJson<OpenPageImg>(str, OpenPageImg::class.java)
                if (pagerItem?.imgUrlXXH.isNullOrEmpty()) {
                    session
                } else {
                    pagerItem?.imgUrlXXH
                }
            } else {
                session
            }

            val headers = JSONObject()
            headers.put("X-MAG-ID", "com.huawei.roma.mag")
            headers.put("cookie", cookie)
            val headersStr = headers.toString()
            Logger.log()
            clientConfig.headers = headersStr
            ClientConfigHolder.config = clientConfig
            Sdk.initShareClient(clientConfig)
            initialized = true
        }
        return Sdk.getShareClient()
    }

    fun chatParams(): JSONObject {
        val o = JSONObject()
        o.put("isChat",true)
        return o
    }
    
    /**
     * Runs inline on the main thread; from any other thread the task goes to ThreadUtils.runOnUiThread.
     */
    fun runOnMainThread(task: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.invoke()
        } else {
            ThreadUtils.runOnUiThread { task.invoke() }
        }
    }


    /**
     * Returns null for null or empty input, a JSONObject when the text parses as one, and
     * otherwise the text itself; an array such as [1] comes back as the string.
     */
    fun parseJsonOrString(str: String?): Any? {
        return if (str.isNullOrEmpty()) {
            null
        } else {
            try {
                val o = JSONObject(str)
                o
            } catch (_: Exception) {
                str
            }
        }
    }

}
