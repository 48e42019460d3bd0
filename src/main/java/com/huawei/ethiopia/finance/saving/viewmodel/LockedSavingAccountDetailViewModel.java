package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;

/**
 * A locked saving account's detail with its transactions.
 */
public class LockedSavingAccountDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<SavingProductInfo>> accountDetailLiveData = new MutableLiveData<>();
}
