/*
 * Runs payment verification. verify posts loading, sends the receipt number through a lazily
 * created repository, and posts success or failure to resultLiveData. onCleared cancels the
 * repository's request.
 */
package com.huawei.qrcode.verify;

import app.mapper.Resource;

import app.net.RequestCallback;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;

public class VerifyPaymentViewModel extends ViewModel {

    public final MutableLiveData<Resource<VerifyPaymentResp>> resultLiveData = new MutableLiveData<>();

    public VerifyPaymentRepository repository;

    public final void verify(String receiptNumber){
        resultLiveData.setValue(Resource.loading());
        // The repository is created once and reused, so repeat calls add parameters to the same
        // instance.
        if (repository == null) {
            this.repository = new VerifyPaymentRepository();
        }
        repository.addParams("receiptNumber", receiptNumber);
        repository.sendRequest(new RequestCallback() {
            // Completion and loading callbacks are empty, so the live data changes only on error
            // or success.
            @Override
            public final void onComplete() {
            }

            @Override
            public final void onError(BaseException exception) {
                resultLiveData.setValue(Resource.failure(exception));
            }

            @Override
            public final void onLoading(Object result) {
            }

            @Override
            public final void onSuccess(Object result) {
                // The callback delivers an untyped result, so it is cast before wrapping.
                VerifyPaymentResp resp = (VerifyPaymentResp) result;
                resultLiveData.setValue(Resource.success(resp));
            }
        });

    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Stays null if verify was never called, so there is nothing to cancel.
        if (repository != null) {
            repository.cancel();
        }
    }
}
