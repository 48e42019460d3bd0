package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import java.util.List;

/**
 * Activating savings: the products that can be activated and the reply of the activation.
 */
public class ActiveSavingViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<List>> savingListData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> activeLiveData = new MutableLiveData<>();
}
