package app.listener;

import android.os.Bundle;
import android.view.View;

import app.router.Router;

import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity;

/**
 * Click of the loan contract page: kind 2, repay in advance, opens the contract's early
 * repayment page. target must be a LoanContractDetailActivity.
 */
public final class FinanceClickListener implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public FinanceClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        LoanContractDetailActivity activity = (LoanContractDetailActivity) target;
        Bundle bundle = new Bundle();
        bundle.putString("contractId", activity.contractId);
        bundle.putString("bankCode", activity.bankCode);
        Router.navigate(activity, "/finance/contractDetail", bundle, null);
    }
}
