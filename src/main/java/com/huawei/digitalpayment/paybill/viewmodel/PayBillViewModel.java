package com.huawei.digitalpayment.paybill.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.paybill.resp.PayBillResp;

import java.util.List;

/**
 * Pay bill: the search of the recent bills (keyword, whether searching is off, what asks for a new
 * search), the billers found, and the reply of a payment.
 */
public class PayBillViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> queryDisabled = new MutableLiveData<>(false);

    public final MutableLiveData<String> keyword = new MutableLiveData<>();

    /** Set (to an action or a flag) whenever the recent bills are to be read again. */
    public final MutableLiveData<Object> queryTrigger = new MutableLiveData<>();

    public final MutableLiveData<Resource<List>> billListResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<PayBillResp>> payBillResult = new MutableLiveData<>();
}
