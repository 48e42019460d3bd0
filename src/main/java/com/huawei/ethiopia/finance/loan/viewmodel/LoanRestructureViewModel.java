/*
 * Sends one restructure request for a contract, authorised by the customer's PIN, after publishing
 * loading on restructureData; an ActionResultCallback with this view model and code 0 receives the
 * reply.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback4.ActionResultCallback;
import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.http.BaseRepository;

/** Restructuring a non-performing loan contract. */
public class LoanRestructureViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BaseResp>> restructureData = new MutableLiveData<>();

    public void restructure(String contractId, String pin) {
        restructureData.setValue(Resource.loading());
        BaseRepository<BaseResp, Object> repository = new BaseRepository<BaseResp, Object>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/restructure";
            }
        };
        repository.addParams("contractId", contractId);
        // The PIN is sent as initiatorPin, the same name the apply and repay requests use.
        repository.addParams("initiatorPin", pin);
        repository.sendRequest(new ActionResultCallback(this, 0));
    }
}
