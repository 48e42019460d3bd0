/*
 * On every text change, checks the watched input with InputValidator.isValidPhoneNumber and styles
 * the get-code button to match.
 */
package login.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinNoPhneActivity;

import app.util3.InputValidator;
import ui.textwatch.TextWatcherAdapter;

public final class ResetPinNoPhoneValidWatcher extends TextWatcherAdapter {

    public final ResetPinNoPhneActivity activity;

    public ResetPinNoPhoneValidWatcher(ResetPinNoPhneActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (InputValidator.isValidPhoneNumber(charSequence.toString())) {
            // A valid number gives full opacity and makes the button clickable.
            activity.binding.btnGetCode.setAlpha(1);
            activity.binding.btnGetCode.setClickable(true);
        }else {
            // An invalid number dims the button to 0.6 alpha and makes it not clickable.
            // setClickable is used rather than setEnabled, so alpha is the visible cue.
            activity.binding.btnGetCode.setAlpha(0.6f);
            activity.binding.btnGetCode.setClickable(false);
        }
    }
}
