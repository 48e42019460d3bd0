/*
 * Handles one loan-statement query result by opening the repay-amount popup. Every update
 * refreshes the loading dialog. An error removes the observers and shows a toast. A success
 * removes them and builds a popup with the response's own repayment amount. It registers a
 * back-press callback tied to the activity's lifecycle that closes the popup, shows the popup and
 * enables the callback, and disables the callback again when the popup is dismissed.
 */
package finance.ui;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;
import loan.repay.RepayAmountPop;

public final class LoanStatementObserver implements Observer {
    public final FragmentActivity activity;
    public final int type;
    public final MutableLiveData statusLiveData;
    public final String bankCode;
    public final LoanContractsInfo contractsInfo;

    public LoanStatementObserver(FragmentActivity fragmentActivity, MutableLiveData mutableLiveData, int type, String bankCode, LoanContractsInfo loanContractsInfo) {
        this.activity = fragmentActivity;
        this.statusLiveData = mutableLiveData;
        this.type = type;
        this.bankCode = bankCode;
        this.contractsInfo = loanContractsInfo;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        FragmentActivity fragmentActivity = this.activity;
        DialogHelper.updateActivityDialog(fragmentActivity, resource);
        boolean isError = resource.isError();
        MutableLiveData mutableLiveData = this.statusLiveData;
        if (isError) {
            mutableLiveData.removeObservers(fragmentActivity);
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp loanStatementResp = (LoanStatementResp) resource.data;
            // Removes every observer this activity holds on the LiveData, so each query opens at
            // most one popup.
            mutableLiveData.removeObservers(fragmentActivity);
            RepayAmountPop repayAmountPop = new RepayAmountPop(fragmentActivity, loanStatementResp.getRepaymentAmount(), loanStatementResp, this.type, this.contractsInfo);
            repayAmountPop.bankCode = this.bankCode;
            BackPressCallback backPressCallback = new BackPressCallback(repayAmountPop);
            // The callback is registered while still disabled, so back presses go to the
            // activity's other handlers until the popup is up.
            fragmentActivity.getOnBackPressedDispatcher().addCallback(fragmentActivity, backPressCallback);
            // The currency text comes from FinanceHelper.getServiceInfo and is copied into the
            // popup's currency label before it is shown.
            repayAmountPop.currency = FinanceHelper.getServiceInfo();
            repayAmountPop.binding.tvCurrency.setText(repayAmountPop.currency);
            repayAmountPop.show(fragmentActivity);
            // Enabled only after show, so the next back press closes the popup instead of reaching
            // the activity's other handlers.
            backPressCallback.setEnabled(true);
            // Each success registers a new callback, which stays registered but disabled after its
            // popup closes.
            repayAmountPop.setOnDismissListener(new DismissResetListener(backPressCallback));
        }
    }
}
