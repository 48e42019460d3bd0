/*
 * Applies a security-question choice from NormalDataSelectDialog to ResetPinSecretActivity. It
 * shows the chosen question's name in secretLayout, stores the matching entry of questionCodes in
 * answer, and records the index in selectedIndex.
 */
package login.resetpin;

import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

public final class ResetPinSecretDialogListener implements NormalDataSelectDialog.OnDataSelectListener {
    public final ResetPinSecretActivity activity;

    public ResetPinSecretDialogListener(ResetPinSecretActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        // questionNames and questionCodes are read with the same position, so the two arrays must
        // stay aligned entry for entry.
        activity.binding.secretLayout.setText(activity.questionNames[position]);
        if (position != -1) {
            // Replaces any error text on secretLayout with an empty string once a choice is made.
            activity.binding.secretLayout.setError("");
        }
        activity.answer = activity.questionCodes[position];
        activity.selectedIndex = position;
    }
}
