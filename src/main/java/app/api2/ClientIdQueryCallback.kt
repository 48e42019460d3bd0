/*
 * Handles the reply to a clientId query made for a trade payment. On success it reads the clientId
 * from the response, sets it on the order and passes the order to the host app's payment request
 * with a PaymentCallback. An empty reply, an empty clientId or a failed query each fail the JS
 * callback with an errMsg.
 */
package app.api2

import android.text.TextUtils
import com.huawei.astp.garsarex.model.GarsarexOrderInfo
import app.host.ApiContext
import app.host.JsCallback
import app.host.StringCallback
import org.json.JSONObject

class ClientIdQueryCallback internal constructor(
    private val orderInfo: GarsarexOrderInfo,
    private val callback: JsCallback,
    private val context: ApiContext
) : StringCallback {

    override fun onSuccess(response: String) {
        val responseData = JSONObject(response).optString("data")
        val clientId: String
        if (responseData.isNullOrEmpty()) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "tradePay: fail, query clientId fail"))
            return
        } else {
            // The clientId sits two levels deep: the outer "data" holds a JSON string whose own
            // "data" is the id, so {"data":"{\"data\":\"c1\"}"} yields c1; an inner string that is
            // not JSON throws here.
            clientId = JSONObject(responseData).optString("data")
        }
        if (!TextUtils.isEmpty(clientId)) {
            orderInfo.setClientId(clientId)
            context.callback.hostInterface.requestHostAppTradePayment(
                orderInfo,
                PaymentCallback(callback)
            )
        } else {
            callback.fail(app.json.JsonBuilder.of("errMsg", "tradePay: fail, no valid clientId is configured on the mini program console."))
        }
    }

    override fun onFail(errorCode: Int, errorMsg: String) {
        val errMsg = JSONObject().put("errMsg", "tradePay: fail, query clientId fail")
        callback.fail(errMsg)
    }
}
