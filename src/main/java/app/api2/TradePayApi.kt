/*
 * Implements the "tradePay" JS API. handle requires non-empty tradeNO, orderStr and sign and
 * copies them, plus extendParam, into a GarsarexOrderInfo. When the current instance's settings
 * require payment authorization, it asks for "scope.payment", and TradePayAuthCallback then starts
 * an AppIdTask on a TaskThread. Otherwise the order goes straight to the host app's payment
 * request without an AppIdTask. buildPayResult turns a GarsarexPaymentResult into the JSON handed
 * back to JS.
 */
package app.api2

import android.text.TextUtils
import com.huawei.astp.garsarex.model.GarsarexOrderInfo
import com.huawei.astp.garsarex.model.GarsarexPaymentResult
import app.callback5.NativeApiContext
import app.host.ApiContext
import app.host.ApiPermissions
import app.host.CallbackUtils
import app.host.CancellableCallback
import app.host.JsApiHandler
import app.host.JsCallback
import app.host.MiniAppManager.checkScope
import app.instance.InstanceHolder
import app.json.JsonBuilder
import app.task.TaskThread
import org.json.JSONObject

@ApiPermissions("tradePay")
internal object TradePayApi : JsApiHandler {

    override fun handleWith(ctx: NativeApiContext, params: JSONObject, callback: JsCallback) {
        return CallbackUtils.invokeHandler(this, ctx, params, callback)
    }

    override fun handleDirect(params: JSONObject, callback: JsCallback) {
        return CallbackUtils.succeed(this, callback, params)
    }

    override fun getApiNames(): Array<String> {
        return CallbackUtils.getPermissions(this)
    }

    override fun handle(callback: JsCallback, context: ApiContext, params: JSONObject) {
        // The checks run in order and stop at the first failure: with both tradeNO and sign
        // missing, only the tradeNO error is sent. optString gives "" for a missing key.
        val tradeNo = params.optString("tradeNO")
        if (TextUtils.isEmpty(tradeNo)) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "tradePay: fail, parameter error: tradeNO is empty"))
            return
        }
        val orderStr = params.optString("orderStr")
        if (TextUtils.isEmpty(orderStr)) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "tradePay: fail, parameter error: orderStr is empty"))
            return
        }
        val sign = params.optString("sign")
        if (TextUtils.isEmpty(sign)) {
            callback.fail(app.json.JsonBuilder.of("errMsg", "tradePay: fail, parameter error: sign is empty"))
            return
        }
        // extendParam is optional and is set as "" when absent.
        val extendParam = params.optString("extendParam")
        val activity = context.container.getHostActivity()

        val orderInfo = GarsarexOrderInfo()
        orderInfo.setTradeNO(tradeNo)
        orderInfo.setOrderStr(orderStr)
        orderInfo.setSign(sign)
        orderInfo.setExtendParam(extendParam)

        val appRuntime = InstanceHolder.currentInstance
        // The setting is read from whichever instance is current at call time.
        if (appRuntime.settings.getCheckPaymentAuthorization()) {
            checkScope(
                activity,
                TradePayAuthCallback(orderInfo, callback, context),
                "scope.payment"
            )
        } else {
            context.callback.hostInterface
                .requestHostAppTradePayment(orderInfo, PaymentCallback(callback))
        }
    }

    /**
     * Receives the outcome of the "scope.payment" authorization. Approval starts an AppIdTask on a
     * TaskThread. A cancel and a refusal fail the JS callback with different messages and through
     * different helpers.
     */
    internal class TradePayAuthCallback(
        private val info: GarsarexOrderInfo,
        private val callback: JsCallback,
        private val context: ApiContext
    ) : CancellableCallback<JSONObject> {

        override fun onSuccess(result: JSONObject?) {
            // The approval result is ignored; only the order, callback and context go to the task.
            TaskThread(AppIdTask(info, callback, context)).start()
        }

        override fun onCancel(errorCode: JSONObject?) {
            // A cancel goes through CallbackUtils.failWithMessage, while a refusal builds its own
            // errMsg below.
            CallbackUtils.failWithMessage(
                TradePayApi, callback, "unauthorized, user cancel authorize"
            )
        }

        override fun onFail(errorCode: JSONObject?) {
            val errMsg = JsonBuilder.build("errMsg", "tradePay: fail, user does not allow payment authority")
            callback.fail(errMsg)
        }
    }

    /**
     * The errMsg starts with "tradePay: ok" or "tradePay: fail", plus ", message" when a message
     * exists. resultCode, tradeNO and extendInfo are added only when non-empty. For example,
     * success=false with message "timeout" and only tradeNO "T1" set gives {"errMsg":"tradePay:
     * fail, timeout","tradeNO":"T1"}.
     */
    @JvmStatic
    fun buildPayResult(success: Boolean, paymentResult: GarsarexPaymentResult): JSONObject {
        val payResult = JSONObject()
        var errMsg = if (success) {
            "tradePay: ok"
        } else {
            "tradePay: fail"
        }
        if (!TextUtils.isEmpty(paymentResult.message)) {
            errMsg += ", " + paymentResult.message
        }
        payResult.put("errMsg", errMsg)
        if (!TextUtils.isEmpty(paymentResult.resultCode)) {
            payResult.put("resultCode", paymentResult.resultCode)
        }
        if (!TextUtils.isEmpty(paymentResult.tradeNO)) {
            payResult.put("tradeNO", paymentResult.tradeNO)
        }
        if (!TextUtils.isEmpty(paymentResult.extendInfo)) {
            payResult.put("extendInfo", paymentResult.extendInfo)
        }
        return payResult
    }
}
