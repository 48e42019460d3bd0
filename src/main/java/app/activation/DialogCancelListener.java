package app.activation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.callback2.ResultCallback;
import app.checkout3.AppStateHolder;
import app.router.Router;

import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentConfirmationActivity;
import com.huawei.ethiopia.finance.repayment.resp.ContractResp;

/**
 * The button that closes its screen: the confirmation to stop activating the account (kind 0) and
 * the suspended reset-PIN notice (kind 1). The finance repayment's confirm (kind 2) keeps its screen
 * as the shared state's target, for LaunchPinObserver to close after the payment, and asks for the
 * PIN that repays the contract.
 */
public final class DialogCancelListener implements View.OnClickListener {
    public final Activity target;

    public final int kind;

    public DialogCancelListener(Activity target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 2) {
            ContractResp contractResp = ((FinanceRepaymentConfirmationActivity) target).contractResp;
            AppStateHolder.getInstance().state = new ResultCallback(target, 4);
            Bundle bundle = new Bundle();
            bundle.putString("contractId", contractResp.getContractId());
            bundle.putString("amount", contractResp.getAmount());
            Router.navigate(target, "/checkoutModule/launchPinCheckPay", bundle, null);
            return;
        }
        target.finish();
    }
}
