package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.schedule.resp.AutomaticPaymentListResp;

/**
 * Automatic (scheduled) payments: the customer's list and the reply of a change to one.
 */
public class AutomaticPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<AutomaticPaymentListResp>> paymentListLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> paymentLiveData = new MutableLiveData<>();
}
