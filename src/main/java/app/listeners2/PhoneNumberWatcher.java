/*
 * Validates the phone number on every edit and passes the text on to the data pack fragment.
 */
package app.listeners2;

import android.text.Editable;
import android.text.TextUtils;

import app.ui.watcher.EmptyTextWatcher;
import topup.tabs.OperatorMatcher;

import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.ui.DataPackFragment;
import com.huawei.digitalpayment.topup.ui.SingleOperatorActivity;

public final class PhoneNumberWatcher extends EmptyTextWatcher {

    public final SingleOperatorActivity activity;

    public PhoneNumberWatcher(SingleOperatorActivity singleOperatorActivity) {
        this.activity = singleOperatorActivity;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        String editable2 = editable.toString();
        SingleOperatorActivity singleOperatorActivity = this.activity;
        singleOperatorActivity.getClass();
        // Empty input gets a prompt in the blue error style; input matching the current operator
        // clears the error; anything else gets an error naming the operator, in red.
        if (TextUtils.isEmpty(editable2)) {
            singleOperatorActivity.binding.inputLayout.phoneInputLayout.setError(singleOperatorActivity.getString(R.string.topup_please_enter_phone_number));
            singleOperatorActivity.binding.inputLayout.phoneInputLayout.setErrorTextAppearance(R.style.ErrorTextBlue);
        } else if (OperatorMatcher.matchesOperator(editable2, singleOperatorActivity.operator)) {
            singleOperatorActivity.binding.inputLayout.phoneInputLayout.setError(null);
        } else {
            singleOperatorActivity.binding.inputLayout.phoneInputLayout.setError(String.format(singleOperatorActivity.getString(R.string.topup_please_enter_s_phone_number), singleOperatorActivity.operator.getOperatorName()));
            singleOperatorActivity.binding.inputLayout.phoneInputLayout.setErrorTextAppearance(R.style.ErrorTextRed);
        }
        // The fragment receives the text even when it failed validation, and nothing is stored
        // while the fragment is null.
        DataPackFragment dataPackFragment = singleOperatorActivity.dataPackFragment;
        if (dataPackFragment != null) {
            dataPackFragment.phoneNumber = editable.toString();
        }
    }
}
