package checkout;

import android.app.Activity;
import android.os.Bundle;

import app.router.Router;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.PaySceneEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's checkout. A screen hands it the order (the checkout parameters, or an order the
 * gateway has already made) and a callback; the checkout screen (/checkoutModule/commonCheckOut)
 * makes the order, shows it, takes the PIN, pays it and reports to the callback kept here.
 */
public final class CheckoutManager {
    /** The callback of the checkout in progress; the checkout screen reports the payment to it. */
    public CheckoutCallback<TransferResp> callback;

    /**
     * What a checkout reports: the order once the gateway has made it, then the paid result, an
     * error (code and message) or the customer's cancel.
     */
    public interface CheckoutCallback<T> {
        void onSuccess(T result);

        void onCheckoutResult(CheckoutResp checkoutResp);

        void onError(int code, String message);

        void onCancel();
    }

    public static final class Holder {
        public static final CheckoutManager INSTANCE = new CheckoutManager();
    }

    /**
     * Checks out an order to be made from params (tradeType, amount, receiver...); title names the
     * action on the checkout screen.
     */
    public void startCheckout(Activity activity, String title, PaySceneEnum scene, Map params,
            CheckoutCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        open(activity, scene, bundle, params, callback);
    }

    /** Checks out an order the gateway has already made; params are the extra checkout values. */
    public void startCheckout(Activity activity, PaySceneEnum scene, CheckoutResp checkoutResp, Map params,
            CheckoutCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("checkoutResp", checkoutResp);
        open(activity, scene, bundle, params, callback);
    }

    @SuppressWarnings("unchecked")
    private void open(Activity activity, PaySceneEnum scene, Bundle bundle, Map params, CheckoutCallback callback) {
        this.callback = callback;
        bundle.putSerializable("paySceneEnum", scene);
        bundle.putSerializable("params", params == null ? new HashMap<>() : new HashMap<>(params));
        Router.navigate(activity, "/checkoutModule/commonCheckOut", bundle, null);
    }
}
