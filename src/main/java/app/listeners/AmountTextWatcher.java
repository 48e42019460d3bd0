/*
 * Keeps the merchant payment screen's amount-valid flag in step with the amount field.
 */
package app.listeners;

import android.text.Editable;

import com.huawei.digitalpayment.payformerchant.activity.PayForMerchantActivity;

import app.util3.InputValidator;
import ui.textwatch.TextWatcherAdapter;

public final class AmountTextWatcher extends TextWatcherAdapter {
    public final PayForMerchantActivity activity;

    public AmountTextWatcher(PayForMerchantActivity payForMerchantActivity) {
        super(1);
        this.activity = payForMerchantActivity;
    }

    @Override // ui.textwatch.TextWatcherAdapter, android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The whole current text is validated after every edit, so typed, pasted and deleted input
        // are all judged the same way.
        this.activity.inputState.setAmountValid(InputValidator.isValidAmount(editable.toString()));
    }
}
