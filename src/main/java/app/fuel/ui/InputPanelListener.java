/*
 * Ties the keyboard state reported by KeyboardHelper to the layout of the fuel amount screen. When
 * the keyboard shows, the top and bottom panels animate to their keyboard-open state, and when it
 * hides they animate back; each call uses the duration argument 150.
 */
package app.fuel.ui;

import app.util3.KeyboardHelper;

import com.huawei.digitalpayment.fuel.activity.FuelPaymentAmountActivity;

public final class InputPanelListener implements KeyboardHelper.KeyboardCallback {
    public final FuelPaymentAmountActivity activity;

    public InputPanelListener(FuelPaymentAmountActivity activity) {
        this.activity = activity;
    }

    @Override // app.util3.KeyboardHelper.KeyboardCallback
    public final void onKeyboardHidden() {
        FuelPaymentAmountActivity activity = this.activity;
        // Top and bottom are animated with the same flag and duration so the two panels stay in
        // step.
        FuelPaymentAmountActivity.animateTopPanel(activity, false, 150);
        FuelPaymentAmountActivity.animateBottomPanel(activity, false, 150);
    }

    @Override // app.util3.KeyboardHelper.KeyboardCallback
    public final void onKeyboardShown() {
        FuelPaymentAmountActivity activity = this.activity;
        FuelPaymentAmountActivity.animateTopPanel(activity, true, 150);
        FuelPaymentAmountActivity.animateBottomPanel(activity, true, 150);
    }
}
