/*
 * Dismisses the wrapped repay-amount popup on a back press if it is showing, and does nothing
 * otherwise.
 */
package finance.ui;

import androidx.activity.OnBackPressedCallback;

import loan.repay.RepayAmountPop;

public final class BackPressCallback extends OnBackPressedCallback {
    public final RepayAmountPop sheet;

    public BackPressCallback(RepayAmountPop repayAmountPop) {
        // Starts disabled so it does not take back presses until the popup is shown and the
        // callback is enabled.
        super(false);
        this.sheet = repayAmountPop;
    }

    public final void handleOnBackPressed() {
        RepayAmountPop repayAmountPop = this.sheet;
        if (repayAmountPop.isShowing()) {
            repayAmountPop.dismiss();
        }
    }
}
