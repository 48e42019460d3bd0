/*
 * Holds the biometric login state. At construction it syncs biometric settings, then reads the
 * last-used phone number and that number's face and fingerprint switches from the "Biometric"
 * store. It starts with face as the login way when face is enabled, otherwise fingerprint.
 * biometricLogin sends the signed credential together with device details, the stored push token
 * and the stored terms version. It reports the outcome through loading, loginResult and errorData.
 */
package com.huawei.digitalpayment.customer.login_module.login.viewmodel;

import app.api.ApiClient;

import app.util3.PreferenceStore;

import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.LoginWay;

import biometric.BiometricLoginHelper;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import app.transform.ResponseMapper;

import app.observer.ResultCallback;

import io.reactivex.rxjava3.core.Observable;

public class BiometricLoginViewModel extends BaseViewModel {
    public final MutableLiveData<LoginResp> loginResult = new MutableLiveData<>();

    public final MutableLiveData<LoginWay> loginWay = new MutableLiveData<>();

    public final boolean fingerprintLoginEnabled;
    public final boolean faceLoginEnabled;

    public final String phoneNumber;

    public BiometricLoginViewModel() {
        // Called before the switch values are read below, so any stored change it makes is seen by
        // those reads.
        BiometricLoginHelper.syncBiometricLogin();
        phoneNumber = PreferenceStore.getInstance("").getString("recent_login_phone_number");
        // Both switch keys end with the phone number, so each number keeps its own settings, and a
        // key never written reads as false.
        faceLoginEnabled = PreferenceStore.getInstance("Biometric").prefs.getBoolean("face_login_switch_" + phoneNumber, false);
        fingerprintLoginEnabled = PreferenceStore.getInstance("Biometric").prefs.getBoolean("biometric_login_switch_" + phoneNumber, false);
        // Face is chosen when both are enabled, and FINGERPRINT is chosen when neither is.
        loginWay.setValue(faceLoginEnabled ? LoginWay.FACE : LoginWay.FINGERPRINT);
    }

    public final void biometricLogin(String msisdn, String biometricType, byte[] signature) {
        HashMap<String, Object> serviceParams = new HashMap<>();
        serviceParams.put("initiatorMsisdn", msisdn);
        // The signature bytes are decoded as UTF-8, and any byte sequence that is not valid UTF-8
        // becomes U+FFFD. The signature must therefore already be a text encoding.
        serviceParams.put("credential", new String(signature, StandardCharsets.UTF_8));
        serviceParams.put("osVersion", Build.VERSION.RELEASE);
        // deviceType carries the manufacturer brand here, while LoginViewModel sends the model
        // under the same name.
        serviceParams.put("deviceType", Build.BRAND);
        serviceParams.put("biometricType", biometricType);
        serviceParams.put("deviceToken", PreferenceStore.getInstance("").getString("FIREBASE_TOKEN"));
        serviceParams.put("tcVersion", PreferenceStore.getInstance("").getString("TERMS_VERSION"));

        // loading goes true before the call and returns to false only in onComplete; onError sets
        // errorData alone.
        loading.setValue(true);
        Observable<LoginResp> call = ApiClient.createService().biometricLogin(serviceParams).compose(new ResponseMapper());
        final ResultCallback<LoginResp> callback = new ResultCallback<LoginResp>() {
            @Override
            public void onNext(LoginResp result) {
                loginResult.setValue(result);
            }

            @Override
            public void onError(BaseException e) {
                errorData.setValue(e);
            }

            @Override
            public void onComplete() {
                loading.setValue(false);
            }
        };
        call.subscribe(callback);
        // The callback is also registered as a disposable, so it is tracked with the view model's
        // other subscriptions.
        addDisposable(callback);
    }
}
