/*
 * Re-checks the amount field of the input amount screen on every text change. The custom
 * keyboard's confirm key is enabled only while the text is a non-zero amount that matches the
 * expected pattern.
 */
package com.huawei.bank.transfer.activity;

import com.huawei.digitalpayment.customer.viewlib.view.InputItemEditText;
import com.huawei.common.widget.keyboard.CustomKeyBroadPop;

import ui.textwatch.TextWatcherAdapter;

public final class AmountInputWatcher extends TextWatcherAdapter {

    public final TransferToBankAndWalletInputAmountActivity activity;

    public AmountInputWatcher(TransferToBankAndWalletInputAmountActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        TransferToBankAndWalletInputAmountActivity activity = this.activity;
        CustomKeyBroadPop pop = activity.keyboardPop;
        String amount = activity.binding.etAmount.getText().toString();
        // only a non-zero amount of the expected format enables the keyboard's confirm key
        boolean valid = false;
        // parseFloat throws on text such as "" or ".", and the catch turns that into false. "0.00"
        // parses to zero and is also rejected before the pattern is tried.
        try {
            valid = Float.parseFloat(amount) != 0.0F && InputItemEditText.AMOUNT_PATTERN.matcher(amount).matches();
        } catch (Exception e) {
            valid = false;
        }
        pop.setConfirmEnabled(valid);
    }
}
