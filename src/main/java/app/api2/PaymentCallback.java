/*
 * Passes payment results to the JS callback. A non-null result is turned into JSON by
 * TradePayApi.buildPayResult, with true on the success path and false on the failure path. A null
 * result on either path fails with "tradePay: fail, return param empty".
 */
package app.api2;

import com.huawei.astp.garsarex.model.GarsarexPaymentResult;

import app.host.JsCallback;
import app.host.ResultCallback;

import org.json.JSONObject;

public final class PaymentCallback implements ResultCallback<GarsarexPaymentResult> {
    public final JsCallback callback;

    public PaymentCallback(JsCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onSuccess(GarsarexPaymentResult arg) {
        GarsarexPaymentResult result = arg;
        JsCallback cb = this.callback;
        if (result != null) {
            // The true flag pairs with cb.success here, and the false flag in onFail pairs with
            // cb.fail, so the flag and the callback method stay in step.
            JSONObject json = TradePayApi.buildPayResult(true, result);
            cb.success(json);
        } else {
            String msg = "tradePay: fail, return param empty";
            cb.fail(app.json.JsonBuilder.of("errMsg", msg));
        }
    }

    @Override
    public final void onFail(GarsarexPaymentResult arg) {
        GarsarexPaymentResult result = arg;
        JsCallback cb = this.callback;
        if (result != null) {
            JSONObject json = TradePayApi.buildPayResult(false, result);
            cb.fail(json);
        } else {
            String msg = "tradePay: fail, return param empty";
            cb.fail(app.json.JsonBuilder.of("errMsg", msg));
        }
    }
}
