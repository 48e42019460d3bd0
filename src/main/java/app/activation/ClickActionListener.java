package app.activation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import app.router.Router;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.activation.AccountActiveActivity;
import com.huawei.module_basic_ui.splash.SplashActivity;

/**
 * Click listener whose kind selects the screen action; target must match that kind's cast. Kind 0:
 * the activation's confirm checks the new PIN against its repeat and the screen's PIN rules, then
 * opens the security questions with the PIN sent by SMS and the new PIN, which submit the
 * activation. Kind 1: the splash's skip label ends the start-page image's countdown and moves on.
 */
public final class ClickActionListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public ClickActionListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AccountActiveActivity activity = (AccountActiveActivity) this.target;
                // The binding holds the confirmed new PIN first, then the PIN from the SMS, then the new PIN.
                String newPin = activity.binding.thirdPinInput.getText().trim();
                if (!TextUtils.equals(newPin, activity.binding.firstPinInput.getText().trim())) {
                    activity.binding.firstPinInput.setError(activity.getString(R.string.login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins));
                    return;
                }
                if (AccountActiveActivity.ASCENDING_PIN_PATTERN.matcher(newPin).matches() || AccountActiveActivity.DESCENDING_PIN_PATTERN.matcher(newPin).matches()) {
                    activity.binding.thirdPinInput.setError(activity.getString(R.string.using_consecutive_numbers_is_not_allowed));
                    return;
                }
                if (AccountActiveActivity.REPEATED_DIGIT_PATTERN.matcher(newPin).matches()) {
                    activity.binding.thirdPinInput.setError(activity.getString(R.string.using_similar_numbers_is_not_allowed));
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("newPin", newPin);
                bundle.putString("temporaryPin", activity.binding.secondPinInput.getText().trim());
                bundle.putString("register_event_prefix", activity.registerEventPrefix);
                Router.navigate(activity, "/loginModule/setEncryptedProblem", bundle, null);
                return;
            }
            case 1: {
                SplashActivity activity = (SplashActivity) this.target;
                activity.countDownTimer.cancel();
                activity.jumpToNextPage();
                return;
            }
        }
    }
}
