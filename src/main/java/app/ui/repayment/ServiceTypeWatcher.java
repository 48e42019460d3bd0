package app.ui.repayment;

import android.text.Editable;
import android.text.TextWatcher;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

/** A change of the repayment's service type enables the submit button only for a complete form. */
public final class ServiceTypeWatcher implements TextWatcher {
    public final FinanceRepaymentActivity activity;

    public ServiceTypeWatcher(FinanceRepaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.binding.submitButton.setEnabled(activity.isFormValid());
    }
}
