package com.huawei.kbz.pocket_money.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.SendIxmeZoResp;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;

/**
 * One result stream per pocket-money call. Detail and receive share IxmeZoInfoResp but stay
 * separate, so observers never mix the two.
 */
public class SendIxmeZoViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<SendIxmeZoResp>> sendResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<IxmeZoInfoResp>> queryDetailResult = new MutableLiveData<>();
    public final MutableLiveData<Resource<IxmeZoInfoResp>> receiveResult = new MutableLiveData<>();
}
