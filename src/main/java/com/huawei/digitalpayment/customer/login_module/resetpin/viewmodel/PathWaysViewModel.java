/*
 * Exposes security-question results as LiveData and keeps the PathwaysRepository that fetches
 * them. When the ViewModel is cleared, it calls cancel on that repository if one was assigned.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.viewmodel;

import app.mapper.Resource;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.httplib.response.GetSecurityQuestionResp;
import com.huawei.digitalpayment.customer.login_module.resetpin.repository.PathwaysRepository;

public class PathWaysViewModel extends ViewModel {
    public final MutableLiveData<Resource<GetSecurityQuestionResp>> securityQuestionLiveData = new MutableLiveData<>();
    public PathwaysRepository pathwaysRepository;

    @Override
    public final void onCleared() {
        super.onCleared();
        PathwaysRepository repository = this.pathwaysRepository;
        if (repository != null) {
            repository.cancel();
        }
    }
}
