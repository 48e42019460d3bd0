/*
 * On each text change from the custom keypad input, enables the popup's confirm key only while
 * InputValidator accepts the text as an amount. It then has the activity refresh the amount.
 */
package app.fuel.ui;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import app.util3.InputValidator;
import ui.textwatch.TextWatcherAdapter;

public final class AmountKeypadWatcher extends TextWatcherAdapter {
    public final FuelPaymentAmountActivity activity;

    public AmountKeypadWatcher(FuelPaymentAmountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override // ui.textwatch.TextWatcherAdapter
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FuelPaymentAmountActivity activity = this.activity;
        activity.keyboardPop.setConfirmEnabled(InputValidator.isValidAmount(s.toString()));
        FuelPaymentAmountActivity.refreshAmount(activity);
    }
}
