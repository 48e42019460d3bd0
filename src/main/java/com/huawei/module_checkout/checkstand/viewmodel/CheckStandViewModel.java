/*
 * Holds a checkout flow's state as LiveData: the response, the chosen payment method and the
 * coupon that follows from it, the results, and whether a PIN or a fingerprint is used.
 * onCheckoutResult takes each new response and recomputes the choice and coupon. requestPayment
 * asks again with a chosen method and posts the reply to paymentResult. request follows a request
 * until it ends, with Callback2 turning loading off. setValue must run on the main thread, so
 * these methods must as well.
 */
package com.huawei.module_checkout.checkstand.viewmodel;

import biometricauth.CipherFactory;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.resource.Resource;

import biometric.BiometricPayHelper;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.CouponBean;
import com.huawei.digitalpayment.customer.httplib.response.FundsSourceInfoDisplay;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;
import com.huawei.module_checkout.R;
import com.huawei.module_checkout.batchtransfer.BatchTransferViewModel;
import com.huawei.module_checkout.checkstand.PaySceneEnum;
import com.huawei.module_checkout.confirm.OdConfirmDisplay;

import java.util.HashMap;
import java.util.List;

public abstract class CheckStandViewModel extends BaseViewModel {

    public final MutableLiveData<CheckoutResp> checkoutResult = new MutableLiveData<>();

    public final MutableLiveData<FundsSourceInfoDisplay> selectedPaymentMethod = new MutableLiveData<>();

    public final MutableLiveData<CouponBean> selectedCoupon = new MutableLiveData<>();

    public final MutableLiveData<CheckoutResp> paymentResult = new MutableLiveData<>();

    public final MutableLiveData<OdConfirmDisplay> confirmDisplay = new MutableLiveData<>();

    public final MutableLiveData<CheckoutResp> submitResult = new MutableLiveData<>();

    public final MutableLiveData<TransferResp> transferResult = new MutableLiveData<>();

    /**
     * Starts as true and is replaced by the instance initializer below.
     */
    public final MutableLiveData<Boolean> pinRequired = new MutableLiveData<>(true);

    public final MutableLiveData<Boolean> fingerprintAvailable = new MutableLiveData<>(false);

    /** The order as the checkout screen is opening it: loading, the opened order, or the error. */
    public final MutableLiveData<Resource<CheckoutResp>> checkoutState = new MutableLiveData<>();

    /** Whether the customer has ticked the overdraft use confirmation. */
    public final MutableLiveData<Boolean> checkedState = new MutableLiveData<>(false);

    /**
     * Read from the app's string resources once, when the view model is built.
     */
    public String sendText = Utils.getApp().getString(R.string.checkout_send);

    public String prepayId;

    public PaySceneEnum paySceneEnum;

    public String businessType;

    public HashMap extraParams;

    {
        // Before each read of the biometric settings, an invalid FingerprintPay key has the
        // fingerprint pay keys cleared. A PIN is required unless biometric pay is enabled and
        // fingerprint pay is selected: both on gives false, and either off gives true.
        if (CipherFactory.isKeyInvalid("FingerprintPay", true)) {
            BiometricPayHelper.clearFingerprintPayKeys(2);
        }
        pinRequired.setValue(!(BiometricPayHelper.isPayBiometricEnabled() && BiometricPayHelper.isFingerprintPaySelected()));
        if (CipherFactory.isKeyInvalid("FingerprintPay", true)) {
            BiometricPayHelper.clearFingerprintPayKeys(2);
        }
        fingerprintAvailable.setValue(BiometricPayHelper.isPayBiometricEnabled());
    }

    public abstract LiveData<Resource<CheckoutResp>> createPayment(FundsSourceInfoDisplay paymentInfo);

    public abstract LiveData<Resource<TransferResp>> createTransfer(String pin);

    public LiveData<Resource<CheckoutResp>> requestWithCoupon(CouponBean coupon) {
        return null;
    };

    /**
     * Responses are compared by reference, so the same object again is ignored, while an equal new
     * object is processed. A response without a payment method clears the choice; otherwise an
     * existing choice is kept. selectPaymentMethod computes the coupon before checkoutResult is
     * updated, so updateSelectedCoupon runs again afterwards to match the new response.
     */
    public final void onCheckoutResult(CheckoutResp result) {
        if (checkoutResult.getValue() != result) {
            if (result.getPaymentMethod() == null) {
                selectedPaymentMethod.setValue(null);
            } else if (selectedPaymentMethod.getValue() == null) {
                selectPaymentMethod(result.getPaymentMethod());
            }
            checkoutResult.setValue(result);
            updateSelectedCoupon();
            prepayId = result.getPrepayId();
            if (!TextUtils.isEmpty(result.getBusinessType())) {
                businessType = result.getBusinessType();
            }
        }
    }

    public final String sceneReportTag() {
        // Empty when no scene has been set.
        return paySceneEnum == null ? "" : paySceneEnum.getReportTag();
    }

    /**
     * 切换支付方式
     *
     */
    public final void selectPaymentMethod(FundsSourceInfoDisplay paymentObj) {
        // A null method is ignored, so this method cannot clear the choice; onCheckoutResult does
        // that.
        if (paymentObj != null) {
            selectedPaymentMethod.setValue(paymentObj);
            updateSelectedCoupon();
        }
    }

    public final void updateSelectedCoupon() {
        FundsSourceInfoDisplay method = selectedPaymentMethod.getValue();
        if (method == null || checkoutResult.getValue() == null) {
            selectedCoupon.setValue(null);
            return;
        }
        List<String> optimalCouponScheme = method.getOptimalCouponScheme();
        if (optimalCouponScheme == null || optimalCouponScheme.isEmpty()) {
            selectedCoupon.setValue(null);
            return;
        }
        // Only the first id of the method's optimal scheme is used, and it is matched against the
        // response's user coupons. With scheme [c2, c5] and coupons c1 and c2, c2 is chosen. A
        // missing list or no match gives null.
        String couponId = optimalCouponScheme.get(0);
        List<CouponBean> userCoupons = checkoutResult.getValue().getUserCoupons();
        if (userCoupons == null || userCoupons.isEmpty()) {
            selectedCoupon.setValue(null);
            return;
        }
        for (CouponBean coupon : userCoupons) {
            if (TextUtils.equals(coupon.getCouponId(), couponId)) {
                selectedCoupon.setValue(coupon);
                return;
            }
        }
        selectedCoupon.setValue(null);
    }

    public final void requestPayment(FundsSourceInfoDisplay paymentInfo) {
        // BatchTransferViewModel sends its own batch payment instead. Other subclasses use
        // createPayment, and a failure takes Callback2's default path to errorData.
        if (!(this instanceof BatchTransferViewModel)) {
            request(createPayment(paymentInfo), new Callback2<CheckoutResp>() {
                @Override
                public final void onSuccess(CheckoutResp result) {
                    super.onSuccess(result);
                    paymentResult.setValue(result);
                }
            });
        } else {
            ((BatchTransferViewModel) this).requestBatchPayment(paymentInfo);
        }
    }

    /** The overdraft confirmation as reported: "yes" when ticked. */
    public final String getReportValue() {
        // A null value counts as not ticked.
        return Boolean.TRUE.equals(checkedState.getValue()) ? "yes" : "no";
    }

    public void onMessage(String msg) {

    }

    /**
     * Follows a request's result until it ends: loading is on meanwhile; a success goes to the
     * callback, a failure to errorData.
     */
    public final <T> void request(LiveData<Resource<T>> source, Callback2<T> callback) {
        // loading goes on before the request is observed. observeForever needs manual removal, so
        // the observer removes itself at the first result that is neither null nor loading, and
        // the callback runs once. An ended result that source already holds is delivered at once.
        loading.setValue(true);
        source.observeForever(new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> result) {
                if (result == null || result.isLoading()) {
                    return;
                }
                source.removeObserver(this);
                if (result.isSuccess()) {
                    callback.onSuccess(result.data);
                } else {
                    callback.onError(result.exception);
                }
            }
        });
    }

    /** Hands a request's states to the observer until the request ends. */
    public final <T> void observeRequest(LiveData<Resource<T>> source, Observer<Resource<T>> observer) {
        // Unlike request, this leaves loading alone and passes every state on, null and loading
        // included, removing itself just before passing the ending one.
        source.observeForever(new Observer<Resource<T>>() {
            @Override
            public void onChanged(Resource<T> result) {
                if (result != null && !result.isLoading()) {
                    source.removeObserver(this);
                }
                observer.onChanged(result);
            }
        });
    }

    /** What request hands an ended request to. */
    public class Callback2<T> {
        /**
         * Overrides should call super so that loading is turned off. As an inner class, Callback2
         * uses the enclosing view model's loading and errorData.
         */
        public void onSuccess(T result) {
            loading.setValue(false);
        }

        public void onError(BaseException exception) {
            loading.setValue(false);
            errorData.setValue(exception);
        }
    }
}
