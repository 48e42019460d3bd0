/*
 * Adapts one target object to three callback interfaces: PIN input completion, key event dispatch
 * and activity results. Each callback casts the target to a different type: CheckOutFragment for
 * PIN input, DepositWithDrawActivity for key events and CodeOfRegisterActivity for results. Wiring
 * an instance to a callback whose type does not match the target throws ClassCastException. The
 * activity result path reads a callback URL and either shows an error or hands the authorization
 * code to the KYC presenter.
 */
package app.register;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.analytics.AnalyticsLogger;
import widget.keyboard.KeyEventDispatcher;
import logging.Logger;
import app.router.Router;
import text.StringUtils;
import toast.ToastUtils2;

import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;
import com.huawei.ethiopia.finance.saving.activity.DepositWithDrawActivity;
import com.huawei.module_checkout.CheckOutFragment;
import com.huawei.module_checkout.view.CheckOutPinEditText;

import java.util.HashMap;

public final class CallbackAdapter implements ActivityResultCallback, CheckOutPinEditText.PinInputListener, KeyEventDispatcher {
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onInputComplete(String pin) {
        CheckOutFragment checkOutFragment = (CheckOutFragment) this.target;
        CheckOutFragment.PinListener pinListener = checkOutFragment.pinListener;
        // With no listener set, the PIN is dropped and afterPinInput does not run either.
        if (pinListener != null) {
            pinListener.onPinEntered(pin, checkOutFragment.checkoutParams);
            checkOutFragment.afterPinInput();
        }
    }

    @Override
    public void dispatchKeyEvent(KeyEvent keyEvent) {
        DepositWithDrawActivity depositWithDrawActivity = (DepositWithDrawActivity) this.target;
        AnalyticsLogger.logEvent(depositWithDrawActivity.eventName);
        // Logs the activity's event name before routing to the biometric PIN screen.
        Router.navigateInternal(depositWithDrawActivity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        int requestCode = CodeOfRegisterActivity.INITIAL_VALUE;
        CodeOfRegisterActivity codeOfRegisterActivity = (CodeOfRegisterActivity) this.target;
        Intent data = activityResult.getData();
        // Cancelled results and results without data are ignored.
        if (data != null && activityResult.getResultCode() == Activity.RESULT_OK) {
            String stringExtra = data.getStringExtra("callbackUrl");
            Logger.trace();
            // The presenter is made on first use and kept on the activity for later results.
            if (codeOfRegisterActivity.kycAuthPresenter == null) {
                codeOfRegisterActivity.kycAuthPresenter = new KycAuthPresenter(codeOfRegisterActivity);
            }
            try {
                // All '#' characters are removed before parsing, so Uri.parse does not split the
                // text after one off as a fragment. A missing callbackUrl makes replace throw, and
                // the catch below only traces it.
                HashMap params = StringUtils.parseQueryParams(Uri.parse(stringExtra.replace("#", "")));
                String state = (String) params.get("state");
                String code = (String) params.get("code");
                String errorDescription = (String) params.get("error_description");
                // A non-empty error_description is shown as a toast and nothing is submitted;
                // otherwise code and state go to the server even if either is absent (null).
                if (!StringUtils.isEmpty(errorDescription)) {
                    ToastUtils2.show(1, errorDescription);
                } else {
                    codeOfRegisterActivity.kycAuthPresenter.submitAuthorizationCode(code, state);
                }
            } catch (Exception e) {
                Logger.trace();
            }
        }
    }
}
