/*
 * Text watcher whose kind picks the screen it drives. Kind 0 switches the package select activity
 * between its search result layout and its tab row, depending on whether the text is empty. Any
 * other kind sets the repayment account area code from the text and re-checks whether the form may
 * be submitted.
 */
package com.huawei.digitalpayment.schedule.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import ui.textwatch.TextWatcherAdapter;

public final class InputTextWatcher extends TextWatcherAdapter {
    public final int kind;
    public final DataBindingActivity target;

    public InputTextWatcher(DataBindingActivity target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0: {
                boolean isEmpty = TextUtils.isEmpty(editable);
                AutomaticBuyPackageSelectPageActivity automaticBuyPackageSelectPageActivity = (AutomaticBuyPackageSelectPageActivity) target;
                // Clearing the search brings the tabs back and calls refreshPackageGroups; typing
                // anything hides the tabs behind the search results.
                if (isEmpty) {
                    int defaultType = AutomaticBuyPackageSelectPageActivity.DEFAULT_TYPE;
                    automaticBuyPackageSelectPageActivity.binding.searchResultLayout.setVisibility(View.GONE);
                    automaticBuyPackageSelectPageActivity.binding.rgTabs.setVisibility(View.VISIBLE);
                    automaticBuyPackageSelectPageActivity.refreshPackageGroups();
                } else {
                    int defaultType = AutomaticBuyPackageSelectPageActivity.DEFAULT_TYPE;
                    automaticBuyPackageSelectPageActivity.binding.searchResultLayout.setVisibility(View.VISIBLE);
                    automaticBuyPackageSelectPageActivity.binding.rgTabs.setVisibility(View.GONE);
                }
                break;
            }
            default: {
                // True only for the exact text "01". Any other text
                // clears the area code.
                boolean isExactly01 = TextUtils.equals(editable.toString(), "01");
                FinanceRepaymentActivity financeRepaymentActivity = (FinanceRepaymentActivity) target;
                if (isExactly01) {
                    int defaultType = FinanceRepaymentActivity.DEFAULT_TYPE;
                    financeRepaymentActivity.binding.accountInput.setAreaCode("+251");
                    // The receiving input is emptied on every change, in both branches.
                    financeRepaymentActivity.receivingInput.setText("");
                } else {
                    int defaultType = FinanceRepaymentActivity.DEFAULT_TYPE;
                    financeRepaymentActivity.binding.accountInput.setAreaCode("");
                    financeRepaymentActivity.receivingInput.setText("");
                }
                // Runs after the area code and receiving input are updated, so isFormValid sees
                // the new values; any edit to the account text re-evaluates the submit button.
                financeRepaymentActivity.binding.submitButton.setEnabled(financeRepaymentActivity.isFormValid());
                break;
            }
        }
    }
}
