/*
 * Runs the two network steps of quick registration: it requests an OTP, then fetches national KYC
 * data with that OTP, and publishes each outcome as a Resource in its own LiveData. Each call
 * first posts a loading state, builds a fresh repository with its request parameters, keeps it in
 * a field and sends it. The callback then posts success with the cast response or failure with the
 * error. onCleared cancels whichever repositories are still held.
 */
package com.huawei.digitalpayment.customer.login_module.register.viewmodel;

import app.mapper.Resource;

import app.net.RequestCallback;

import app.util3.PreferenceStore;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;
import com.huawei.digitalpayment.customer.httplib.response.QuickRegisterResp;
import com.huawei.digitalpayment.customer.login_module.register.repository.NationalDataKycRepository;
import com.huawei.digitalpayment.customer.login_module.register.repository.QuickRegisterRepository;

public class QuickRegisterViewModel extends BaseViewModel {

    /**
     * Emits loading, then success or failure, for each OTP request.
     */
    public final MutableLiveData<Resource<QuickRegisterResp>> quickRegisterResult =
        new MutableLiveData<>();

    /**
     * Emits loading, then success or failure, for each KYC fetch.
     */
    public final MutableLiveData<Resource<QetCustomerKycFromCrmResp>> nationalDataKycResult =
        new MutableLiveData<>();

    /**
     * Holds only the latest OTP request so onCleared can cancel it; a second call replaces the
     * reference to the first.
     */
    public QuickRegisterRepository quickRegisterRepository;

    /**
     * Holds only the latest KYC request for cancellation in onCleared, replaced on each fetch.
     */
    public NationalDataKycRepository nationalDataKycRepository;

    public final void requestOtp(String individualId, String initiatorMsisdn) {
        quickRegisterResult.setValue(Resource.loading());
        QuickRegisterRepository quickRegisterRepository = new QuickRegisterRepository();
        quickRegisterRepository.addParams("individualId", individualId);
        quickRegisterRepository.addParams("initiatorMsisdn", initiatorMsisdn);
        PreferenceStore preferenceStore = PreferenceStore.getInstance("");
        // The token comes from stored preferences under codeverifytoken; when nothing is stored,
        // an empty string is sent instead.
        quickRegisterRepository.addParams("token", preferenceStore.prefs.getString("codeverifytoken", ""));
        // Stored before sending so onCleared can still cancel the request while it is in flight.
        this.quickRegisterRepository = quickRegisterRepository;
        quickRegisterRepository.sendRequest(new app.net.RequestCallback() {
            @Override
            public void onLoading(Object data) {
            }

            @Override
            public void onSuccess(Object data) {
                // The untyped callback data is cast to QuickRegisterResp; any other type would
                // throw ClassCastException here.
                quickRegisterResult.setValue(Resource.success((QuickRegisterResp) data));
            }

            @Override
            public void onError(BaseException error) {
                quickRegisterResult.setValue(Resource.failure(error));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Sends the OTP with the same individualId and initiatorMsisdn used for the OTP request; note
     * the parameter key is spelled transactionID.
     */
    public final void fetchNationalDataKyc(String transactionId, String otp, String individualId, String initiatorMsisdn) {
        nationalDataKycResult.setValue(Resource.loading());
        NationalDataKycRepository nationalDataKycRepository = new NationalDataKycRepository();
        nationalDataKycRepository.addParams("individualId", individualId);
        nationalDataKycRepository.addParams("otp", otp);
        nationalDataKycRepository.addParams("transactionID", transactionId);
        nationalDataKycRepository.addParams("initiatorMsisdn", initiatorMsisdn);
        this.nationalDataKycRepository = nationalDataKycRepository;
        nationalDataKycRepository.sendRequest(new app.net.RequestCallback() {
            @Override
            public void onLoading(Object data) {
            }

            @Override
            public void onSuccess(Object data) {
                // Cast of the untyped callback data; any other type would throw
                // ClassCastException.
                nationalDataKycResult.setValue(Resource.success((QetCustomerKycFromCrmResp) data));
            }

            @Override
            public void onError(BaseException error) {
                nationalDataKycResult.setValue(Resource.failure(error));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /**
     * Calls super first, then cancels each stored repository; the null checks cover a model
     * cleared before either request was ever made.
     */
    @Override
    public final void onCleared() {
        super.onCleared();
        if(quickRegisterRepository != null){
            quickRegisterRepository.cancel();
        }
        if(nationalDataKycRepository != null){
            nationalDataKycRepository.cancel();
        }
    }
}
