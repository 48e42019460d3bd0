/*
 * Exposes a LiveData slot for the deactivate-credit response and a repository assigned from
 * outside; the class itself only handles cleanup, not the request.
 */
package com.huawei.ethiopia.finance.od.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.ethiopia.finance.od.repository.DeactivateCreditRepository;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public class DeactivateCreditViewModel extends ViewModel {

    public final MutableLiveData<Resource<BaseResp>> deactivateLiveData = new MutableLiveData<>();

    public DeactivateCreditRepository repository;

    @Override
    public final void onCleared() {
        super.onCleared();
        // Cancel is skipped when no repository was ever assigned.
        if (repository != null) {
            repository.cancel();
        }
    }

}
