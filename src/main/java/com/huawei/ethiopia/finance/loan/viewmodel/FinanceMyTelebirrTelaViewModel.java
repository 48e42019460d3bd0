/*
 * Loads the customer's loan contracts into contractsData through queryContracts, which both direct
 * callers and load use. Each call sets loading, builds an anonymous repository for the contracts
 * path, and then publishes success with the reply or failure with the exception. refreshData,
 * deactivateData and rolloverValidationData are only declared here, so their values are set from
 * outside these methods.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.ContractsListResp;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;
import com.huawei.http.BaseRepository;

/**
 * The customer's loan contracts of one lender (my telebirr mela): the contracts of a tab, the
 * refresh signal, the deactivation and the rollover pre-validation.
 */
public class FinanceMyTelebirrTelaViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ContractsListResp>> contractsData = new MutableLiveData<>();

    /**
     * A plain Boolean rather than a Resource, so observers get only the signal, with no loading or
     * error state.
     */
    public final MutableLiveData<Boolean> refreshData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> deactivateData = new MutableLiveData<>();

    public final MutableLiveData<Resource<RolloverPreValidationResp>> rolloverValidationData = new MutableLiveData<>();

    /** Queries the contracts of one type and status; history asks for the closed ones. */
    public void queryContracts(String queryType, String queryStatus, boolean isHistory) {
        contractsData.setValue(Resource.loading());
        BaseRepository<ContractsListResp, ContractsListResp> repository =
                new BaseRepository<ContractsListResp, ContractsListResp>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/loan/queryContracts";
                    }
                };
        repository.addParams("queryType", queryType);
        repository.addParams("status", queryStatus);
        // history is passed as a boolean, unlike the string parameters around it.
        repository.addParams("history", isHistory);
        repository.sendRequest(new RequestCallback<ContractsListResp>() {
            @Override
            public void onSuccess(ContractsListResp resp) {
                contractsData.setValue(Resource.success(resp));
            }

            @Override
            public void onError(BaseException e) {
                contractsData.setValue(Resource.failure(e));
            }

            // Loading is set before the request, and success or error publishes the final state,
            // so completion and interim replies are ignored.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(ContractsListResp resp) {
            }
        });
    }

    /** The deferred first load of a tab. */
    public void load(String queryType, String queryStatus, boolean isHistory) {
        // Delegates unchanged, so a deferred first load and a later reload produce the same
        // sequence of states.
        queryContracts(queryType, queryStatus, isHistory);
    }
}
