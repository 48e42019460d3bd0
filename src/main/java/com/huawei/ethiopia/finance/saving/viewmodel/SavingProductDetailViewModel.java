package com.huawei.ethiopia.finance.saving.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import java.util.List;

/**
 * A saving product's detail rows.
 */
public class SavingProductDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<List>> productLiveData = new MutableLiveData<>();
}
