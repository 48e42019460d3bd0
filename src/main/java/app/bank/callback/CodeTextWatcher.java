/*
 * Text watcher whose behaviour is fixed by the mode given at construction: mode 0 enables the
 * bank-link submit button once the field holds non-blank text, and mode 1 reports on each change
 * whether the withdrawal amount is valid. Every other combination of mode and event falls through
 * to the adapter's default handling. The activity passed in must be the screen its mode expects,
 * or the cast fails on the first edit.
 */
package app.bank.callback;

import android.text.Editable;
import android.text.TextUtils;

import app.util3.InputValidator;

import com.huawei.bank.link.LinkYourBankAccountNextActivity;
import com.huawei.digitalpayment.customer.baselib.base.BaseTitleActivity;
import com.huawei.module_cash.withdrawcash.WithDrawCashInputMoneyActivity;

import ui.textwatch.TextWatcherAdapter;

public final class CodeTextWatcher extends TextWatcherAdapter {

    public final int mode;
    public final BaseTitleActivity activity;

    public CodeTextWatcher(BaseTitleActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode){
            case 0:

                String phone = editable.toString().trim();
                LinkYourBankAccountNextActivity linkActivity = (LinkYourBankAccountNextActivity) activity;
                // Trimming first means a field of only spaces, such as "  ", becomes "" and keeps
                // the button disabled.
                linkActivity.binding.btnSubmit.setEnabled(!TextUtils.isEmpty(phone));
                break;
            default:
                super.afterTextChanged(editable);
                break;
        }

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (mode){
            case 1:
                String mline = charSequence.toString();
                WithDrawCashInputMoneyActivity withdrawActivity = (WithDrawCashInputMoneyActivity) activity;
                withdrawActivity.viewModel.setAmountValid(InputValidator.isValidAmount(mline));
                break;
            default:
                super.onTextChanged(charSequence, start, before, count);
                break;
        }

    }
}
