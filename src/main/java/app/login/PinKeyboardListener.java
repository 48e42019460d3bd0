package app.login;

import com.huawei.digitalpayment.customer.login_module.biometric.OpenBiometricLoginIdentifyPinActivity;
import com.huawei.digitalpayment.customer.viewlib.pininput.PinInputKeyboard;

public final class PinKeyboardListener implements PinInputKeyboard.InputListener { public final OpenBiometricLoginIdentifyPinActivity activity;public PinKeyboardListener(OpenBiometricLoginIdentifyPinActivity activity){super();this.activity = activity;}@Override
public final void onDelete(){activity.binding.pinInputView.delete();}@Override
public final void onInput(char c){activity.binding.pinInputView.append(c);
// Entering a digit clears any previous error text; deleting leaves it visible.
activity.binding.errorText.setText("");}}
