/*
 * Enables or disables a screen's action button as text changes, for one of two screens chosen by
 * type. For type 0 the activity must be a CodeOfRegisterActivity; for any other value it must be a
 * SendMoneyInputPhoneActivity, or the cast fails.
 */
package app.register;

import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.module_checkout.databinding.ActivitySendMoneyInputPhoneBinding;
import com.huawei.module_checkout.p2ptransfer.activity.SendMoneyInputPhoneActivity;

import app.util3.PhoneNumberUtils;

import ui.textwatch.TextWatcherAdapter;

public final class ButtonStateWatcher extends TextWatcherAdapter {
    // 0: register code screen, otherwise the send-money phone screen
    public final int type;
    public final BaseTitleActivity activity;

    public ButtonStateWatcher(BaseTitleActivity baseTitleActivity, int type) {
        super(2);
        this.type = type;
        this.activity = baseTitleActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Starts as true and becomes false when the input passes the screen's check; the two
        // branches then read it in opposite senses.
        boolean z = true;
        switch (this.type) {
            case 0:
                int length = charSequence.length();
                CodeOfRegisterActivity codeOfRegisterActivity = (CodeOfRegisterActivity) this.activity;
                // Only a length of 9 or 10 passes. For example, 9 characters with canResendCode
                // set makes the get-code button opaque and clickable, while 8 characters, or
                // resending not allowed, dims it to 0.6 and blocks clicks.
                if (length == 9 || length == 10) {
                    z = false;
                }
                if ((!z) && codeOfRegisterActivity.canResendCode) {
                    codeOfRegisterActivity.binding.btnGetCode.setAlpha(1.0f);
                    codeOfRegisterActivity.binding.btnGetCode.setClickable(true);
                    return;
                }
                codeOfRegisterActivity.binding.btnGetCode.setAlpha(0.6f);
                codeOfRegisterActivity.binding.btnGetCode.setClickable(false);
                return;
            default:
                ActivitySendMoneyInputPhoneBinding activitySendMoneyInputPhoneBinding = ((SendMoneyInputPhoneActivity) this.activity).binding;
                // This reads the phone field from the binding rather than the changed text passed
                // in, and enables Next unless that number is judged invalid.
                if (PhoneNumberUtils.isInvalidPhone(activitySendMoneyInputPhoneBinding.phoneInput.getText())) {
                    z = false;
                }
                activitySendMoneyInputPhoneBinding.nextButton.setEnabled(z);
                return;
        }
    }
}
