package com.huawei.module_checkout.checkstand.common;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.device.SecurityHelper;
import app.payment.CheckoutFetcher;
import app.payment.PaymentRepository;
import app.payment.TransferFetcher;
import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.checkstand.viewmodel.CheckStandViewModel;

import java.util.HashMap;

/**
 * The common checkout's payment: a change of pay method asks the gateway for the order again with
 * that method (v1/h5Checkout with the prepayId), a coupon asks for it with the coupon, and the PIN pays the order (v1/h5PayOrder).
 */
public class CommonCheckStandViewModel extends CheckStandViewModel {
    public final PaymentRepository repository = new PaymentRepository();

    /** The order opened for the checkout, or the error that opening it met. */
    public final MutableLiveData<Resource<CheckoutResp>> checkoutResultLiveData = new MutableLiveData<>();

    @Override
    public LiveData<Resource<CheckoutResp>> createPayment(FundsSourceInfoDisplay paymentInfo) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("prepayId", prepayId);
        if (paymentInfo != null) {
            params.put("accountType", paymentInfo.getAccountType());
            params.put("fundsSource", paymentInfo.getFundsSource());
        }
        return new CheckoutFetcher(repository, params).result;
    }

    /** Asks for the order again with the coupon on it (v1/h5Checkout with the prepayId and couponId). */
    @Override
    public LiveData<Resource<CheckoutResp>> requestWithCoupon(CouponBean coupon) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("prepayId", prepayId);
        params.put("couponId", coupon == null ? "" : coupon.getCouponId());
        return new CheckoutFetcher(repository, params).result;
    }

    @Override
    public LiveData<Resource<TransferResp>> createTransfer(String pin) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("initiatorPin", SecurityHelper.encryptPin(pin));
        params.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        params.put("prepayId", prepayId);
        return new TransferFetcher(repository, params).result;
    }
}
