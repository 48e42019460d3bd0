/*
 * Handles focus changes on the amount field of the fuel payment screen. Gaining focus closes the
 * custom keyboard popup if it is showing. Losing focus reads the activity's static defaultValue
 * and does nothing else.
 */
package app.fuel.ui;

import android.view.View;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

public final class AmountFocusChangeListener implements View.OnFocusChangeListener {
    public final FuelPaymentAmountActivity activity;

    public AmountFocusChangeListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        FuelPaymentAmountActivity activity = this.activity;
        if (hasFocus) {
            if (activity.keyboardPop.isShowing()) {
                activity.keyboardPop.dismissKeyboard();
                return;
            }
            return;
        }
        int i = FuelPaymentAmountActivity.defaultValue;
        activity.getClass();
    }
}
