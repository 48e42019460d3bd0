package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.SavingProductInfo;

import java.util.List;

/**
 * A saving account's page: its banners (productLiveData) and its detail with the transactions.
 */
public class SavingProductDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<List>> productLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<SavingProductInfo>> productInfoLiveData = new MutableLiveData<>();
}
