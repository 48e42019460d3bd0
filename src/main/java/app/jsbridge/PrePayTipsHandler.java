/*
 * Starts a tip payment from the page. With non-null params it first requests the device location,
 * and only once that succeeds does it build the checkout request and open the checkout in the
 * PAY_TIPS scene. The request map carries the five page fields, the last-login phone number as
 * initiatorMsisdn and tradeType "NativeApp". The payment result goes to a PaymentRequest wrapping
 * this handler. A location error ends the flow with nothing sent to the page.
 */
package app.jsbridge;

import com.huawei.common.exception.BaseException;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.webview.R;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONObject;

import app.checkout.PaymentRequest;
import app.net.RequestCallback;
import app.util3.PreferenceStore;
import location.LocationFragmentLauncher;
import logging.Logger;
import checkout.CheckoutManager;
import webbridge.BaseJsHandler;

/**
 * Pre pay tips handler: opens the checkout for paying a waiter.
 * <pre>
 * Args:
 *     waiterType (string)
 *     waiterId (string)
 *     amount (string)
 *     msisdn (string)
 *     waiterMerchantId (string)
 * </pre>
 */
public final class PrePayTipsHandler extends BaseJsHandler {
    @Override
    public final void handle(final JSONObject params) {
        Objects.toString(params);
        Logger.log();
        if (params == null) {
            Logger.log();
            return;
        }
        LocationFragmentLauncher.INSTANCE.requestLocation(activity, new RequestCallback() {
            @Override
            public void onLoading(Object data) {

            }

            @Override
            public void onSuccess(Object result) {
                // These are read inside the location callback from the final params captured in
                // handle. optString yields "" for a missing key, never null.
                String waiterType = params.optString("waiterType");
                String waiterId = params.optString("waiterId");
                String amount = params.optString("amount");
                String msisdn = params.optString("msisdn");
                String waiterMerchantId = params.optString("waiterMerchantId");
                // A missing waiterType, waiterId or amount is only logged, and the checkout still
                // starts with empty values.
                if (waiterType == null || waiterType.length() == 0) {
                    Logger.log();
                }
                if (waiterId == null || waiterId.length() == 0) {
                    Logger.log();
                }
                if (amount == null || amount.length() == 0) {
                    Logger.log();
                }
                // Taken from stored preferences, so the initiator is whichever number last logged
                // in on this device.
                String initiatorMsisdn = PreferenceStore.getInstance("")
                    .getString("recent_login_phone_number");

                HashMap requestParams = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("waiterType", waiterType), kotlin.TuplesKt.to("waiterId", waiterId));
                requestParams.put("amount", amount);
                requestParams.put("waiterMerchantId", waiterMerchantId);
                requestParams.put("initiatorMsisdn", initiatorMsisdn);
                requestParams.put("msisdn", msisdn);
                requestParams.put("tradeType", "NativeApp");
                CheckoutManager paySdk = CheckoutManager.Holder.INSTANCE;
                paySdk.startCheckout(activity, activity.getString(R.string.checkout_send), PaySceneEnum.PAY_TIPS,
                    requestParams, new PaymentRequest<>(PrePayTipsHandler.this));
            }

            @Override
            public void onError(BaseException e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final String getFunctionName() {
        return "js_fun_prePayTips";
    }
}
