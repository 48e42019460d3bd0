/*
 * Loads one contract's detail into contractData and checks whether the contract may be
 * restructured into nplValidationData. Each method sets loading first and sends a request, keyed
 * by contractId, from an anonymous repository. The contract reply is published inline as success
 * or failure. The validation reply goes to NplValidationCallback, which receives the contract id
 * along with this view model. Neither method sets productDetailData.
 */
package com.huawei.ethiopia.finance.loan.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.callback4.NplValidationCallback;
import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.http.BaseRepository;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.ethiopia.finance.resp.PreNewNplValidationResp;
import com.huawei.ethiopia.finance.resp.ProductDetailInfo;

/**
 * A loan contract's detail: its product's detail and the pre-check of a new NPL (non-performing loan) request.
 */
public class LoanContractDetailViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<ProductDetailInfo>> productDetailData = new MutableLiveData<>();

    public final MutableLiveData<Resource<PreNewNplValidationResp>> nplValidationData = new MutableLiveData<>();

    public final MutableLiveData<Resource<LoanContractsInfo>> contractData = new MutableLiveData<>();

    /** The contract's figures, transactions and repayment schedule. */
    public void queryContract(String contractId) {
        // Loading is published before the request, so the screen shows progress until success or
        // failure replaces it.
        contractData.setValue(Resource.loading());
        BaseRepository<LoanContractsInfo, LoanContractsInfo> repository =
                new BaseRepository<LoanContractsInfo, LoanContractsInfo>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/loan/queryContractDetail";
                    }
                };
        repository.addParams("contractId", contractId);
        repository.sendRequest(new RequestCallback<LoanContractsInfo>() {
            @Override
            public void onSuccess(LoanContractsInfo info) {
                contractData.setValue(Resource.success(info));
            }

            @Override
            public void onError(BaseException e) {
                contractData.setValue(Resource.failure(e));
            }

            // No work on completion or interim replies, because success and error already set the
            // final value.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(LoanContractsInfo info) {
            }
        });
    }

    /** Whether the contract may be restructured; the answer goes to nplValidationData. */
    public void validateRestructure(String contractId) {
        // Set before sending; the callback passed below replaces this value.
        nplValidationData.setValue(Resource.loading());
        BaseRepository<PreNewNplValidationResp, PreNewNplValidationResp> repository =
                new BaseRepository<PreNewNplValidationResp, PreNewNplValidationResp>() {
                    @Override
                    public String getApiPath() {
                        return "v1/ethiopia/loan/preNewNplValidation";
                    }
                };
        repository.addParams("contractId", contractId);
        // The callback gets the contract id as well as this view model, unlike the inline callback
        // of queryContract.
        repository.sendRequest(new NplValidationCallback(this, contractId));
    }
}
