package com.huawei.module_checkout.startpay.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel.StartPayEnterCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository;

import java.util.Map;

/**
 * A mini-app's payment: its order is opened with the gateway (v1/h5Checkout); the order arrives on
 * checkoutLiveData, a failure on errorLiveData.
 */
public class StartPayEnterViewModel extends BaseViewModel {
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>();

    public final MutableLiveData<BaseException> errorLiveData = new MutableLiveData<>();

    public void checkout(Map<String, ?> params) {
        new CommonCheckoutRepository(null, params).sendRequest(new StartPayEnterCallback(this));
    }
}
