package app.api2

import app.device2.BridgeLoader
import app.host.ApiContext
import app.host.JsCallback
import com.huawei.astp.garsarex.model.GarsarexOrderInfo

/**
 * Passes the current app ID to the bridge loader together with a listener built from the order info.
 */
class AppIdTask(
    private val orderInfo: GarsarexOrderInfo,
    private val callback: JsCallback,
    private val apiContext: ApiContext
) : () -> Unit {

    /**
     * The listener holds orderInfo, callback and apiContext so the query result can be handled
     * with them.
     */
    override fun invoke() {
        val appId = apiContext.getAppId()
        BridgeLoader.queryAppInfo(
            appId,
            ClientIdQueryCallback(orderInfo, callback, apiContext)
        )
    }
}
