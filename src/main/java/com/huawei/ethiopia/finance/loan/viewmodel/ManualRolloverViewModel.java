package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

/**
 * A loan's manual rollover: the reply of the rollover request.
 */
public class ManualRolloverViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BaseResp>> rolloverLiveData = new MutableLiveData<>();
}
