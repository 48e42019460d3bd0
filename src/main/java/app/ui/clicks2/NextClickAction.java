package app.ui.clicks2;

import android.view.View;

import com.huawei.digitalpayment.customer.login_module.R;
import com.huawei.kbz.chat.contact.NewFriendActivity;
import com.huawei.digitalpayment.customer.login_module.resetpin.ResetPinCommitActivity;
import com.huawei.ethiopia.finance.market.dialog.FinanceSelectBankDialog;
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity;

import java.util.HashMap;

import app.api.ApiClient;
import app.device.SecurityHelper;
import login.resetpin.ResetPinCommitPresenter;
import login.resetpin.ResetPinSubmitCallback;
import toast.ToastUtils2;

/**
 * Click listener shared by screens; kind picks the branch. Kind 2: the friend-requests screen's
 * back arrow closes it. Kind 4: the reset-PIN screen's Next: the two new PINs must match; then the temporary PIN from
 * the SMS and the new PIN go, encrypted, with the number and the forget-PIN token to resetPin.
 * Kind 1: a tap beside the bank picker closes it.
 * Kind 5: the repayment screen's submit looks up the receiver's contract with the form's values.
 */
public final class NextClickAction implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public NextClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 2) {
            ((NewFriendActivity) target).finish();
            return;
        }
        if (kind == 1) {
            ((FinanceSelectBankDialog) target).dismiss();
            return;
        }
        if (kind == 5) {
            FinanceRepaymentActivity repayment = (FinanceRepaymentActivity) target;
            repayment.viewModel.queryContract(repayment.binding.serviceTypeSelector.getText().toString(),
                    repayment.binding.receivingTypeSelector.getText().toString(),
                    repayment.receivingInput.getText().toString().trim(), repayment.binding.accountInput.getText());
            return;
        }
        ResetPinCommitActivity activity = (ResetPinCommitActivity) this.target;
        String newPin = activity.binding.etNewPin.getText().trim();
        if (!newPin.equals(activity.binding.etConfirmNewPin.getText().trim())) {
            ToastUtils2.show(1, activity.getString(R.string.login_the_2_pins_are_different_please_input_the_same_value_for_the_2_pins));
            return;
        }
        ResetPinCommitPresenter presenter = (ResetPinCommitPresenter) activity.presenter;
        HashMap<String, String> params = new HashMap<>();
        params.put("initiatorMsisdn", presenter.msisdn);
        params.put("forgetPinToken", presenter.pinToken);
        params.put("temporaryPin", SecurityHelper.encryptPin(activity.binding.etTpEnter.getText().toString().trim()));
        params.put("pin", SecurityHelper.encryptPin(newPin));
        presenter.request(ApiClient.createService().resetPin(params), new ResetPinSubmitCallback(presenter, activity));
    }
}
