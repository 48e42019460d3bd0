/*
 * Holds the LiveData slot through which a credit contract detail result reaches observers, and a
 * repository that other code assigns and starts; this class never sends a request itself.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.QueryOdContractDetailRepository;
import com.huawei.ethiopia.finance.resp.CreditContractsInfo;

public class CreditPayContractDetailViewModel extends ViewModel {

    public final MutableLiveData<Resource<CreditContractsInfo>> contractsLiveData = new MutableLiveData<>();

    public QueryOdContractDetailRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Null until a caller assigns it, so the cancel is skipped when no request was ever set
        // up.
        if (repository != null) {
            repository.cancel();
        }
    }

}
