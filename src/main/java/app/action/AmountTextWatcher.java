/*
 * Keeps the Chapa cash-in screen's two proceed controls in step with the amount text. On every
 * text change the whole text is checked again, and both controls are enabled or disabled from the
 * result.
 */
package app.action;

import app.util3.InputValidator;

import com.huawei.module_cash.chapa.activity.CashInViaChapaActivity;

import ui.textwatch.TextWatcherAdapter;

public final class AmountTextWatcher extends TextWatcherAdapter {
    public final CashInViaChapaActivity activity;

    @Override // ui.textwatch.TextWatcherAdapter
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CashInViaChapaActivity cashInViaChapaActivity = this.activity;
        // Both controls use the same validity test, so the keyboard confirm key and the Next
        // button always end up in the same state.
        cashInViaChapaActivity.keyboardPop.setConfirmEnabled(InputValidator.isValidAmount(charSequence.toString()));
        cashInViaChapaActivity.binding.btnNext.setEnabled(InputValidator.isValidAmount(charSequence.toString()));
    }

    public AmountTextWatcher(CashInViaChapaActivity cashInViaChapaActivity) {
        super(1);
        this.activity = cashInViaChapaActivity;
    }
}
