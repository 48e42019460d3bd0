/*
 * Sends the finance activation request and publishes its progress as Resource states in
 * activeLiveData: loading first, then success with the response or failure with the exception. The
 * repository it creates is kept in a field so onCleared can cancel it.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import app.net.RequestCallback;

import app.mapper.Resource;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.od.repository.ActiveFinanceRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class FinanceActiveViewModel extends ViewModel {

    public final MutableLiveData<Resource<BaseResp>> activeLiveData = new MutableLiveData<>();

    public ActiveFinanceRepository repository;

    public final void activateFinance(String accountType, String name, String serviceTypeId) {
        activeLiveData.setValue(Resource.loading());
        // A new repository replaces the field on every call, so onCleared cancels only the latest
        // request.
        repository = new ActiveFinanceRepository(accountType, name);
        // serviceTypeId is added to the request only when it is non-null and non-empty.
        if (!TextUtils.isEmpty(serviceTypeId)) {
            repository.addParams("serviceTypeId", serviceTypeId);
        }
        repository.sendRequest(new RequestCallback<BaseResp>() {
            // Loading was already posted before the request was sent, so this callback and
            // onComplete are left empty.
            @Override
            public void onLoading(BaseResp entity) {

            }

            @Override
            public void onSuccess(BaseResp entity) {
                activeLiveData.setValue(Resource.success(entity));
            }

            @Override
            public void onError(BaseException exception) {
                activeLiveData.setValue(Resource.failure(exception));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        if (repository != null) {
            repository.cancel();
        }
    }

}
