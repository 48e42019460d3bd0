/*
 * Text watcher shared by two screens and chosen by type. With 0, the target is an
 * AddTransactionsDialog whose confirm button is enabled only when InputValidator.isValidAmount
 * accepts the amount and the reference number and transaction date are both non-empty. With any
 * other type, the target is a FinanceRepaymentActivity whose submit button follows its isFormValid
 * result. The target must match the type, or the casts throw ClassCastException on the first text
 * change.
 */
package app.ui.textwatch;

import app.util3.InputValidator;

import android.text.Editable;
import android.text.TextUtils;

import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.digitalpayment.customer.login_module.databinding.DialogAddTransactionsBinding;
import com.huawei.digitalpayment.customer.login_module.resetpin.dialog.AddTransactionsDialog;
import com.huawei.ethiopia.finance.databinding.ActivityFinanceRepaymentBinding;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

import ui.textwatch.TextWatcherAdapter;

public final class DialogInputWatcher extends TextWatcherAdapter {
    public final Object target;
    public final int type;

    public DialogInputWatcher(Object target, int type) {
        super(1);
        this.type = type;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (type) {
            case 0: {
                BottomDialog dialog = (AddTransactionsDialog) target;
                DialogAddTransactionsBinding dialogBinding = (DialogAddTransactionsBinding) dialog.binding;
                String requestAmt = dialogBinding.amountEditText.getText().toString();
                boolean valid = InputValidator.isValidAmount(requestAmt);
                // The other two fields are checked only after the amount passes; for example, a
                // valid amount with an empty transaction date still leaves the button disabled.
                if (valid) {
                    valid = (!(TextUtils.isEmpty(dialogBinding.referenceNumberInput.getText())))
                            && (!(TextUtils.isEmpty(dialogBinding.transactionDateInput.getText())));
                } else {
                    valid = false;
                }
                dialogBinding.confirmButton.setEnabled(valid);
                return;
            }
            default: {
                int i = FinanceRepaymentActivity.DEFAULT_TYPE;
                FinanceRepaymentActivity activity = (FinanceRepaymentActivity) target;
                ActivityFinanceRepaymentBinding binding = activity.binding;
                boolean tmp_var = activity.isFormValid();
                binding.submitButton.setEnabled(tmp_var);
                return;
            }
        }
    }
}
