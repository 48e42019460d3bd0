/*
 * Starts an in-app payment by saving its parameters and navigating to the checkout route, and
 * later turns a numeric pay result into a localized message for a weakly held listener. One lazily
 * created instance, reached through InstanceHolder, holds the params and listener that both steps
 * share.
 */
package checkout;

import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.Utils;
import com.huawei.digitalpayment.customer.baselib.base.BaseActivity;
import com.huawei.module_checkout.R;

import java.lang.ref.WeakReference;

import payresult.PayResultListener;

import app.router.Router;

public final class CheckoutRouter {
    /**
     * The JVM initializes this holder only when INSTANCE is first read, which gives a lazy,
     * thread-safe single instance without explicit locking.
     */
    public static final class InstanceHolder {
        public static final CheckoutRouter INSTANCE = new CheckoutRouter();
    }

    /**
     * Held weakly so the listener can still be garbage collected; once its referent is gone,
     * results are no longer delivered.
     */
    public WeakReference<PayResultListener> listener;

    public Bundle params;

    public final void startInAppPay(
            BaseActivity activity,
            String appId,
            String shortCode,
            String receiveCode,
            String rawRequest,
            boolean isH5Pay) {
        // A capacity hint sized for the five entries below; the same Bundle is kept in params and
        // passed to the route.
        Bundle bundle = new Bundle(5);
        bundle.putString("appId", appId);
        bundle.putString("shortCode", shortCode);
        bundle.putString("receiveCode", receiveCode);
        bundle.putString("rawRequest", rawRequest);
        bundle.putBoolean("isH5Pay", isH5Pay);
        params = bundle;
        Router.navigate(activity, "/checkoutModule/inAppPay", bundle, null);
    }

    public static void notifyResult(int code) {
        String str;
        Context context = Utils.getApp();

        // Known codes map to specific messages. Any other code, for example -7, falls to default
        // and gets the unknown-error text, while the listener still receives -7 itself.
        switch (code) {
            case 0:
                {
                    str = context.getString(R.string.checkout_pay_success);
                    break;
                }
            case -1:
                {
                    str = context.getString(R.string.checkout_unknown_error);
                    break;
                }
            case -2:
                {
                    str = context.getString(R.string.checkout_params_error);
                    break;
                }
            case -3:
                {
                    str = context.getString(R.string.checkout_pay_cancel);
                    break;
                }
            case -10:
                {
                    str = context.getString(R.string.checkout_payment_not_install);
                    break;
                }
            case -11:
                {
                    str = context.getString(R.string.checkout_payment_verssion_not_support);
                    break;
                }
            default:
                {
                    str = context.getString(R.string.checkout_unknown_error);
                    break;
                }
        }

        CheckoutRouter instance = InstanceHolder.INSTANCE;

        // Nothing is delivered if no listener was ever set or if its referent has already been
        // collected.
        if (instance.listener != null) {
            PayResultListener listener = instance.listener.get();

            if (listener != null) {
                listener.onPayResult(code, str);
            }
        }
    }
}
