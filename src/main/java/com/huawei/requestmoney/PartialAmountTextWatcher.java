/*
 * Enables the confirm button only while the amount field holds visible text, checking again after
 * every edit to that field.
 */
package com.huawei.requestmoney;

import android.text.Editable;
import android.text.TextUtils;

import ui.textwatch.TextWatcherAdapter;

public final class PartialAmountTextWatcher extends TextWatcherAdapter {
    public final RequestMoneyPartialAmountActivity activity;

    public PartialAmountTextWatcher(RequestMoneyPartialAmountActivity requestMoneyPartialAmountActivity) {
        super(0);
        this.activity = requestMoneyPartialAmountActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        RequestMoneyPartialAmountActivity requestMoneyPartialAmountActivity = this.activity;
        // Reads the field directly instead of the Editable argument, and trims it, so input of
        // only spaces such as "   " counts as empty and disables the button.
        boolean hasAmount = !TextUtils.isEmpty(requestMoneyPartialAmountActivity.binding.amountInput.getText().toString().trim());
        requestMoneyPartialAmountActivity.binding.confirmButton.setEnabled(hasAmount);
    }
}
