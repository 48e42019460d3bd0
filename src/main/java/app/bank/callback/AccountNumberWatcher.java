/*
 * Watches the bank account number field on the linking screen. After every edit it enables the
 * submit button only when the trimmed text is non-empty, and shows the field's icon exactly while
 * that button is enabled.
 */
package app.bank.callback;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.bank.link.LinkYourBankAccountActivity;

import ui.textwatch.TextWatcherAdapter;

public final class AccountNumberWatcher extends TextWatcherAdapter {

    public final LinkYourBankAccountActivity activity;

    public AccountNumberWatcher(LinkYourBankAccountActivity linkYourBankAccountActivity) {
        super(1);
        this.activity = linkYourBankAccountActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String trim = editable.toString().trim();
        // XOR with true negates isEmpty, and the trim above makes whitespace-only input count as
        // empty.
        this.activity.binding.btnSubmit.setEnabled(TextUtils.isEmpty(trim) ^ true);
        if (this.activity.binding.btnSubmit.isEnabled()) {
            this.activity.binding.inputBankAccountNumber.getIvIcon().setVisibility(View.VISIBLE);
        } else {
            this.activity.binding.inputBankAccountNumber.getIvIcon().setVisibility(View.GONE);
        }
    }
}
