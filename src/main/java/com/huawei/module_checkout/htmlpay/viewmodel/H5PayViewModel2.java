package com.huawei.module_checkout.htmlpay.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

/**
 * A web page's order being paid: the order as the gateway opened it.
 */
public class H5PayViewModel2 extends ViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> checkoutLiveData = new MutableLiveData<>();
}
