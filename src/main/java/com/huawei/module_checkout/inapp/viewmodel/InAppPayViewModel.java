package com.huawei.module_checkout.inapp.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.net.RequestCallback;
import app.resource.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository;

import java.util.HashMap;

/**
 * An in-app payment: the order another app hands over (appId, shortCode, receiveCode, rawRequest)
 * is opened with the gateway (v1/h5Checkout); the opened order arrives on checkoutResult.
 */
public class InAppPayViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();

    public String appId;

    public String shortCode;

    public String receiveCode;

    public String rawRequest;

    /** The order's params, with the pay method and coupon when one is chosen. */
    public HashMap<String, Object> buildRequest(FundsSourceInfoDisplay paymentInfo, CouponBean coupon) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appId", appId);
        params.put("merchCode", shortCode);
        params.put("receiveCode", receiveCode);
        params.put("rawRequest", rawRequest);
        if (paymentInfo != null) {
            params.put("accountType", paymentInfo.getAccountType());
            params.put("fundsSource", paymentInfo.getFundsSource());
        }
        if (coupon != null) {
            params.put("couponId", coupon.getCouponId());
        }
        return params;
    }

    public void submit(HashMap<String, Object> request, RequestCallback callback) {
        new CommonCheckoutRepository(null, request).sendRequest(callback);
    }

    public void handleCheckoutResp(CheckoutResp checkoutResp) {
        checkoutResult.setValue(Resource.success(checkoutResp));
    }
}
