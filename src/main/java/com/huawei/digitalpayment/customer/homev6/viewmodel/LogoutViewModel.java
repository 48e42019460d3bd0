/*
 * Tracks a logout call through two flags that both start false, the repository it uses and the
 * handle of its subscription.
 */
package com.huawei.digitalpayment.customer.homev6.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.digitalpayment.customer.homev6.repository.LogoutRepository;

import io.reactivex.rxjava3.disposables.Disposable;

public class LogoutViewModel extends ViewModel {
    public final MutableLiveData<Boolean> logoutInProgress = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> logoutSuccess = new MutableLiveData<>(false);

    public final LogoutRepository logoutRepository;

    /**
     * Stays null until a request is started and its handle is assigned here.
     */
    public Disposable logoutRequest;

    public LogoutViewModel() {
        logoutRepository = new LogoutRepository();
    }
}
