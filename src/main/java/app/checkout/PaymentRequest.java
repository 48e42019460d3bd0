package app.checkout;

import android.app.Activity;
import android.os.Bundle;

import app.router.Router;

import checkout.CheckoutManager;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.checkout.TradeTypeEnum;

import java.util.Map;

/**
 * A payment a screen (the owner) starts: the order's params go to the checkout in the trade
 * type's scene; once paid, the success page shows the result. Cancel and errors leave the owner
 * as it is (the checkout shows the error).
 */
public class PaymentRequest<T> implements CheckoutManager.CheckoutCallback<TransferResp> {
    public final T owner;

    public PaymentRequest(T owner) {
        this.owner = owner;
    }

    public void startPayment(Activity activity, TradeTypeEnum tradeType, Map params) {
        startCheckout(activity, tradeType, params);
    }

    public void startCheckout(Activity activity, TradeTypeEnum tradeType, Map params) {
        CheckoutManager.Holder.INSTANCE.startCheckout(activity, activity.getString(R.string.checkout_pay),
                tradeType.paySceneEnum, params, this);
    }

    @Override
    public void onSuccess(TransferResp result) {
        Bundle bundle = new Bundle();
        bundle.putString("buttonText", com.blankj.utilcode.util.Utils.getApp().getString(R.string.baselib_finished));
        bundle.putSerializable("TransferResp", result);
        Router.navigate(null, "/basicUiModule/commonSuccess", bundle, null);
    }

    @Override
    public void onCheckoutResult(CheckoutResp checkoutResp) {
    }

    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onCancel() {
    }
}
