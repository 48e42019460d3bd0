/*
 * Recomputes the displayed fuel amount through the activity's static refreshAmount on every text
 * change; the other watcher callbacks come from TextWatcherAdapter.
 */
package app.fuel.ui;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

import ui.textwatch.TextWatcherAdapter;

public final class AmountTextWatcher extends TextWatcherAdapter {
    public final FuelPaymentAmountActivity activity;

    public AmountTextWatcher(FuelPaymentAmountActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override // ui.textwatch.TextWatcherAdapter
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        FuelPaymentAmountActivity.refreshAmount(this.activity);
    }
}
