/*
 * Fetches one contract's statement to repay for a bank and publishes it on statementLiveData:
 * loading first, then success with the reply or failure with the exception.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import com.huawei.http.BaseRepository;

/** The statement to repay of one loan contract. */
public class QueryStatementViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<LoanStatementResp>> statementLiveData = new MutableLiveData<>();

    public void query(String bankCode, LoanContractsInfo contract) {
        statementLiveData.setValue(Resource.loading());
        BaseRepository<LoanStatementResp, LoanStatementResp> repository =
                new BaseRepository<LoanStatementResp, LoanStatementResp>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/loan/queryStatement";
                    }
                };
        // bankCode is passed through as given, so the caller picks which bank's statement is
        // requested.
        repository.addParams("bankCode", bankCode);
        // The ternary avoids dereferencing a null contract; in that case the request is still
        // sent, with null as the contractId value.
        repository.addParams("contractId", contract == null ? null : contract.getContractId());
        repository.sendRequest(new RequestCallback<LoanStatementResp>() {
            @Override
            public void onSuccess(LoanStatementResp resp) {
                statementLiveData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                statementLiveData.setValue(Resource.failure(e));
            }

            // Completion and interim replies change nothing, because success and error publish the
            // final state.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(LoanStatementResp resp) {
            }
        });
    }
}
