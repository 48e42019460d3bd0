/*
 * Sends one repayment request from an anonymous BaseRepository after publishing loading on
 * repayData; a callback given this view model and code 0 receives the reply.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback4.ViewModelCallback;
import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.http.BaseRepository;

/** The repayment of a loan statement. */
public class FinanceLoanRepayViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<BaseResp>> repayData = new MutableLiveData<>();

    public void repay(String contractId, String statementId, String amount, boolean fullRepayment, String pin) {
        repayData.setValue(Resource.loading());
        BaseRepository<BaseResp, BaseResp> repository = new BaseRepository<BaseResp, BaseResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/loan/repay";
            }
        };
        repository.addParams("contractId", contractId);
        repository.addParams("statementId", statementId);
        repository.addParams("amount", amount);
        // The boolean travels as a letter. For example, paying the whole balance passes true, so
        // the request carries isFullRepayment=Y.
        repository.addParams("isFullRepayment", fullRepayment ? "Y" : "N");
        repository.addParams("initiatorPin", pin);
        repository.sendRequest(new ViewModelCallback(this, 0));
    }
}
