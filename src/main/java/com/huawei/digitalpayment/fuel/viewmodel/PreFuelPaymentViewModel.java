package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.http.BaseRepository;

/** A scanned fuel payment: its pre-order's checkout, and the request that is fetching it. */
public class PreFuelPaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<CheckoutResp>> preFuelPaymentData = new MutableLiveData<>();

    public BaseRepository repository;

    @Override
    protected void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }
}
