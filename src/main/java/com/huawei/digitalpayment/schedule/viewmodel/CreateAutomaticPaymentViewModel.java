package com.huawei.digitalpayment.schedule.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.schedule.resp.BillerConfigResp;

import java.util.List;

import app.mapper.Resource;

/**
 * Creating a scheduled payment: the billers on offer (null when they could not be had) and the
 * result of the create request.
 */
public class CreateAutomaticPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<List<BillerConfigResp.BillerItem>> billerItemsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Resource<BaseResp>> createResultLiveData = new MutableLiveData<>();
}
