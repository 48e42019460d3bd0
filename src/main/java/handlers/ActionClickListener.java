package handlers;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinSecretActivity;
import com.huawei.digitalpayment.customer.login_module.widget.NormalDataSelectDialog;

import login.resetpin.ResetPinSecretDialogListener;

/**
 * The PIN reset's security-question field (kind 4): lists the questions to pick the one to
 * answer, with the current pick marked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ActionClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        ResetPinSecretActivity activity = (ResetPinSecretActivity) this.target;
        NormalDataSelectDialog.showSelectDialog(activity, activity.questionNames,
                activity.getString(R.string.login_secret_question),
                new ResetPinSecretDialogListener(activity), activity.selectedIndex);
    }
}
