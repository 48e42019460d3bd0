package com.huawei.ethiopia.finance.repayment.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;
import com.huawei.http.BaseRepository;
import com.huawei.kbz.chat.chat_room.ResultCallback;

/**
 * Repaying an overdraft or loan for someone: the contract found for the service type and the
 * receiver.
 */
public class FinanceRepaymentViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ContractResp>> resultLiveData = new MutableLiveData<>();

    /** Looks up the receiver's contract of the service type; the reply goes to resultLiveData. */
    public void queryContract(String serviceType, String receivingType, String receiver, String amount) {
        resultLiveData.setValue(Resource.loading());
        BaseRepository<ContractResp, ContractResp> repository = new BaseRepository<ContractResp, ContractResp>() {
            @Override
            public String getApiPath() {
                return "v1/ethiopia/repayment/queryContract";
            }
        };
        repository.addParams("serviceType", serviceType);
        repository.addParams("receivingType", receivingType);
        repository.addParams("receiver", receiver);
        repository.addParams("amount", amount);
        repository.sendRequest(new ResultCallback(this, 2));
    }
}
