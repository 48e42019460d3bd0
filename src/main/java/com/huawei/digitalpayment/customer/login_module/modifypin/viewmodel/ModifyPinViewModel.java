/*
 * Sends a PIN change for the signed-in user and reports the outcome through LiveData. modifyPin
 * builds a request map with the current key version and both PINs, sets loading to true, then
 * subscribes to the mapped changePin call. The callback clears loading in onComplete, sets
 * pinChanged on each response and passes failures to errorData. Screens can observe
 * pinChangedDistinct instead of pinChanged.
 */
package com.huawei.digitalpayment.customer.login_module.modifypin.viewmodel;

import app.api.ApiClient;
import app.api.ApiService;
import app.observer.ResultCallback;
import app.transform.ResponseMapper;
import io.reactivex.rxjava3.core.Observable;
import app.device.SecurityHelper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

import java.util.HashMap;

/**
 * Sends a PIN change with both PINs encrypted and the current PIN key version. Only a successful
 * response sets pinChanged to true; errors go to errorData.
 */
public class ModifyPinViewModel extends BaseViewModel {
    public final ApiService apiService;
    public final MutableLiveData<String> errorMessage;
    public final MutableLiveData<Boolean> pinChanged;
    /**
     * Wraps pinChanged with distinctUntilChanged. Observers are told only when the value differs
     * from the last one, so a second TRUE after an earlier TRUE is not delivered again.
     */
    public final LiveData<Boolean> pinChangedDistinct;

    public ModifyPinViewModel() {
        // Starts at FALSE, so an observer that attaches before any request gets false at once.
        MutableLiveData<Boolean> mutableLiveData = new MutableLiveData<>(Boolean.FALSE);
        this.pinChanged = mutableLiveData;
        this.pinChangedDistinct = Transformations.distinctUntilChanged(mutableLiveData);
        this.errorMessage = new MutableLiveData<>();
        this.apiService = ApiClient.createService();
    }

    public final void modifyPin(String oldPin, String newPin) {
        HashMap hashMap = new HashMap();
        // SecurityHelper.pinKeyBean is read directly, so it must already be set before modifyPin
        // is called.
        hashMap.put("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        hashMap.put("oldPin", SecurityHelper.encryptPin(oldPin));
        hashMap.put("newPin", SecurityHelper.encryptPin(newPin));
        loading.setValue(Boolean.TRUE);
        // ResponseMapper is applied to the raw changePin stream before subscription. The callback
        // methods therefore receive the mapped results.
        Observable requestCall = this.apiService.changePin(hashMap).compose(new ResponseMapper());
        ResultCallback callback = new ResultCallback() {
            @Override
            public void onComplete() {
                ModifyPinViewModel.this.loading.setValue(Boolean.FALSE);
            }

            @Override
            public void onError(BaseException exception) {
                ModifyPinViewModel.this.errorData.setValue(exception);
            }

            @Override
            public void onNext(Object response) {
                ModifyPinViewModel.this.pinChanged.setValue(Boolean.TRUE);
            }
        };
        requestCall.subscribe(callback);
        addDisposable(callback);
    }
}
