/*
 * Loads the biometric login setting for the most recently used phone number from preferences and
 * exposes it as LiveData. The constructor reads the phone first and uses it to build the per-phone
 * keys, so each number has its own stored value.
 */
package com.huawei.kbz.setting;

import app.api.ApiClient;
import app.api.ApiService;

import app.util3.PreferenceStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

public class BiometricSwitchViewModel extends BaseViewModel {
    public final ApiService securityHelper;

    public final MutableLiveData<Boolean> biometricSwitchEnabled = new MutableLiveData<>();
    /**
     * Only passes on a value that differs from the last one, so setting the same Boolean again
     * does not notify observers.
     */
    public final LiveData<Boolean> biometricSwitchState = Transformations.distinctUntilChanged(biometricSwitchEnabled);

    public BiometricSwitchViewModel() {
        final MutableLiveData<Boolean> faceLoginEnabled = new MutableLiveData<>();
        final String phone = PreferenceStore.getInstance("").getString2("recent_login_phone_number");

        // LiveData.setValue must run on the main thread, so this view model has to be built there.
        biometricSwitchEnabled.setValue(PreferenceStore.getInstance("Biometric").getBoolean("biometric_login_switch_" + phone));
        faceLoginEnabled.setValue(PreferenceStore.getInstance("Biometric").getBoolean("face_login_switch_" + phone));
        securityHelper = ApiClient.createService();
    }
}
