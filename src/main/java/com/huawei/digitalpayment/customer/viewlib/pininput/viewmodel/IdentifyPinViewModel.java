/*
 * Each checkPin call posts loading to pinResult, builds a fresh repository request and maps its
 * callbacks to success or failure on the same LiveData, which a screen observes. Only the newest
 * request is kept in repository, so a new check and onCleared each cancel just that one.
 */
package com.huawei.digitalpayment.customer.viewlib.pininput.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonObject;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.viewlib.pininput.repository.IdentifyPinRepository;

import app.device.SecurityHelper;
import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * Checks the customer's PIN with the gateway before a sensitive operation (IdentifyPinRepository,
 * v1/authSensitiveOperation): the PIN goes encrypted with the PIN key's version, and pinResult
 * tells loading, then success or the failure.
 */
public class IdentifyPinViewModel extends ViewModel {
    public final MutableLiveData<Resource<JsonObject>> pinResult = new MutableLiveData<>();

    /**
     * Holds only the latest request and stays null until the first checkPin.
     */
    public IdentifyPinRepository repository;

    public final void checkPin(String pin) {
        pinResult.setValue(Resource.loading());
        // The earlier request is cancelled before the field is overwritten; otherwise its
        // reference would be lost and onCleared could no longer cancel it.
        if (repository != null) {
            repository.cancel();
        }
        repository = new IdentifyPinRepository();
        repository.addParams("initiatorPin", SecurityHelper.encryptPin(pin));
        // pinKeyBean is read as a static field, so it must be set before checkPin runs or this
        // line throws a NullPointerException.
        repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        repository.sendRequest(new RequestCallback<JsonObject>() {
            @Override
            public void onSuccess(JsonObject result) {
                pinResult.setValue(Resource.success(result));
            }

            @Override
            public void onError(BaseException exception) {
                pinResult.setValue(Resource.failure(exception));
            }

            // Left empty because loading was already posted before the request went out.
            @Override
            public void onComplete() {
            }

            @Override
            public void onLoading(JsonObject result) {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Covers the case where a check is still pending when the screen's ViewModel is cleared.
        if (repository != null) {
            repository.cancel();
        }
    }
}
