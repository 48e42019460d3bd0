/*
 * Holds one LiveData for the advanced repayment quote; no request is issued here, so its value
 * must be set from outside this class.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.AdvancedRepayResp;

/**
 * A credit contract's detail: the advanced repayment quote.
 */
public class ContractDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<AdvancedRepayResp>> advancedRepayData = new MutableLiveData<>();
}
