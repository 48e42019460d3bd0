/*
 * Moves the activity's root view down by 150 dp when the soft keyboard appears and back up by the
 * same amount when it hides, as a callback handed to KeyboardHelper.
 */
package com.huawei.requestmoney;

import app.util3.KeyboardHelper;

public final class PartialAmountKeyboardListener implements KeyboardHelper.KeyboardCallback {
    public final RequestMoneyPartialAmountActivity activity;

    public PartialAmountKeyboardListener(RequestMoneyPartialAmountActivity requestMoneyPartialAmountActivity) {
        this.activity = requestMoneyPartialAmountActivity;
    }

    @Override
    public final void onKeyboardHidden() {
        RequestMoneyPartialAmountActivity requestMoneyPartialAmountActivity = this.activity;
        // The -150 is paired with the +150 in onKeyboardShown, so a show followed by a hide adds
        // up to zero; change both values together.
        KeyboardHelper.addTopMarginDp(requestMoneyPartialAmountActivity, requestMoneyPartialAmountActivity.binding.getRoot(), -150);
    }

    @Override
    public final void onKeyboardShown() {
        RequestMoneyPartialAmountActivity requestMoneyPartialAmountActivity = this.activity;
        KeyboardHelper.addTopMarginDp(requestMoneyPartialAmountActivity, requestMoneyPartialAmountActivity.binding.getRoot(), 150);
    }
}
