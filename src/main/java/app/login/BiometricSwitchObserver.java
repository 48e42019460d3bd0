/*
 * Mirrors a Boolean LiveData value onto the fingerprint-login row, marking it activated when true.
 */
package app.login;

import androidx.lifecycle.Observer;

import com.huawei.digitalpayment.customer.login_module.biometric.BiometricSwitchActivity;

/**
 * Observes biometric enabled state and toggles switch.
 */
public final class BiometricSwitchObserver implements Observer {

    public final BiometricSwitchActivity activity;

    public BiometricSwitchObserver(BiometricSwitchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        Boolean isEnabled = (Boolean) value;
        // setActivated takes a primitive, so a null value unboxes into a NullPointerException.
        activity.binding.cbFingerprintLogin.setActivated(isEnabled);
    }

}
