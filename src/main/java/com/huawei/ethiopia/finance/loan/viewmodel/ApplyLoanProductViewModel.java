/*
 * Sends two requests, each from an anonymous BaseRepository that supplies only its API path: trial
 * with productId and amount, and apply with those plus the customer's PIN. Each method sets its
 * LiveData to loading before sending, then passes the reply to a callback that holds this view
 * model and a code, 0 for the trial and 1 for the application.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback4.MultiResultCallback;
import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.LoanTrialResp;
import com.huawei.http.BaseRepository;

import data.callbacks.ResponseCallback;

/** Applying for a loan product: the trial of an amount and the application. */
public class ApplyLoanProductViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<LoanTrialResp>> loanTrialData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> applyLiveData = new MutableLiveData<>();

    /** What borrowing amount costs and when it is repaid. */
    public void trial(String productId, String amount) {
        loanTrialData.setValue(Resource.loading());
        BaseRepository<LoanTrialResp, Object> repository = new BaseRepository<LoanTrialResp, Object>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/trial";
            }
        };
        repository.addParams("productId", productId);
        repository.addParams("amount", amount);
        repository.sendRequest(new MultiResultCallback(this, 0));
    }

    /** Applies for amount of the product, authorised by the PIN. */
    public void apply(String productId, String amount, String pin) {
        applyLiveData.setValue(Resource.loading());
        BaseRepository<BaseResp, Object> repository = new BaseRepository<BaseResp, Object>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/apply";
            }
        };
        repository.addParams("productId", productId);
        repository.addParams("amount", amount);
        // The PIN is sent as initiatorPin, and amount stays the string the caller formatted.
        repository.addParams("initiatorPin", pin);
        repository.sendRequest(new ResponseCallback(this, 1));
    }
}
