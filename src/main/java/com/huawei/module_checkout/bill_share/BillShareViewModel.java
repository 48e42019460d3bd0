package com.huawei.module_checkout.bill_share;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckoutRepository;

/**
 * A bill share being paid: the order request sent for it (repository), its progress
 * (resultLiveData) and the order opened (checkoutResult).
 */
public class BillShareViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> resultLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<CheckoutResp>> checkoutResult = new MutableLiveData<>();

    public CommonCheckoutRepository repository;
}
