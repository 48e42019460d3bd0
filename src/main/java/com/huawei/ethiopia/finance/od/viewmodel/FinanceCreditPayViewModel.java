/*
 * Holds two independent result slots, one for the credit-pay contract list and one for the
 * deactivate-credit response, each paired with a repository that other code assigns and runs.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.loan.repository.QueryCreditPayContractsRepository;
import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class FinanceCreditPayViewModel extends ViewModel {

    public final MutableLiveData<Resource<CreditPayContractsListResp>> contractsLiveData = new MutableLiveData<>();

    public final MutableLiveData<Resource<BaseResp>> deactivateLiveData = new MutableLiveData<>();

    public QueryCreditPayContractsRepository contractsRepository;

    public DeactivateCreditRepository deactivateRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Each repository is cancelled separately and only if assigned, so a screen that used just
        // one of the two requests clears without a null dereference.
        if (contractsRepository != null) {
            contractsRepository.cancel();
        }
        if (deactivateRepository != null) {
            deactivateRepository.cancel();
        }
    }

}
