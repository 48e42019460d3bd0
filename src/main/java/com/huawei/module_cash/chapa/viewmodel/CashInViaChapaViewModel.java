package com.huawei.module_cash.chapa.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.resource.Resource;

import com.huawei.digitalpayment.customer.httplib.response.ChapaResp;

/**
 * Cash in through Chapa: the Chapa order as the gateway answered it.
 */
public class CashInViaChapaViewModel extends ViewModel {
    public final MutableLiveData<Resource<ChapaResp>> chapaLiveData = new MutableLiveData<>();
}
