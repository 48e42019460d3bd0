/*
 * Sends each key of the on-screen PIN keyboard to the activity's PIN field and removes the last
 * digit on delete.
 */
package app.login;

import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;

/**
 * PIN keyboard of the biometric set-up's PIN check: keys go into the PIN field.
 */
public final class PinKeyboardListener implements PinInputKeyboard.InputListener {
    public final OpenBiometricLoginIdentifyPinActivity activity;

    public PinKeyboardListener(OpenBiometricLoginIdentifyPinActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(char key) {
        activity.binding.pinInputView.append(key);
        // Any typed key clears the error text, so an earlier wrong-PIN message disappears as the
        // user types again; delete leaves it unchanged.
        activity.binding.errorText.setText("");
    }

    @Override
    public void onDelete() {
        activity.binding.pinInputView.delete();
    }
}
