/*
 * Holds the biometric and face login switch states for the phone number that last logged in. Both
 * are read once from the "Biometric" preference store when the view model is created. Each key
 * ends in that number, so each number keeps its own pair of switches. biometricSwitchChanges
 * passes on biometricSwitchState without repeats, so setting true, true, false reaches observers
 * as true, false.
 */
package com.huawei.digitalpayment.customer.login_module.biometric.viewmodel;

import app.api.ApiClient;
import app.api.ApiService;

import app.util3.PreferenceStore;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;

public class BiometricSwitchViewModel extends BaseViewModel {
    /**
     * Mutable live data of boolean
     */
    public final MutableLiveData<Boolean> biometricSwitchState = new MutableLiveData<>();
    /**
     * Live data of boolean
     */
    public final LiveData<Boolean> biometricSwitchChanges = Transformations.distinctUntilChanged(biometricSwitchState);

    /**
     * Mutable live data of boolean
     */
    public final MutableLiveData<Boolean> faceSwitchState = new MutableLiveData<>();

    /**
     * Phone number of the most recent login
     */
    public final String recentLoginPhone = PreferenceStore.getInstance("").getString2("recent_login_phone_number");
    public final ApiService configRepository;

    /**
     * Constructor
     */
    public BiometricSwitchViewModel() {
        // Field initializers run before this body, so recentLoginPhone is already set here.
        // LiveData.setValue must run on the main thread, so this object has to be created there.
        biometricSwitchState.setValue(
                PreferenceStore.getInstance("Biometric")
                        .getBoolean("biometric_login_switch_" + recentLoginPhone));

        faceSwitchState.setValue(
                PreferenceStore.getInstance("Biometric")
                        .getBoolean("face_login_switch_" + recentLoginPhone));
        this.configRepository = ApiClient.createService();
    }

}
