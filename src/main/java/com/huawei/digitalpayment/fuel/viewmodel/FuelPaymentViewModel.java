package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

/** A fuel payment under the PIN: the transfer's result. */
public class FuelPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<TransferResp>> transferResult = new MutableLiveData<>();
}
