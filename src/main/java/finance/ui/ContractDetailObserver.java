/*
 * Handles one loan-statement query result and then opens the contract detail page. Every update
 * refreshes the activity's loading dialog. An error removes the observers and shows an error
 * toast. A success removes them, writes the repayment amount given at construction onto the
 * response and routes to /finance/contractDetail with four bundle entries: the response, the
 * contract info, the bank code and the contract id. Any other state only updates the dialog.
 */
package finance.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import app.mapper.DialogHelper;
import app.mapper.Resource;
import app.router.Router;
import com.huawei.ethiopia.finance.resp.LoanContractsInfo;
import com.huawei.ethiopia.finance.resp.LoanStatementResp;

public final class ContractDetailObserver implements Observer {
    public final FragmentActivity activity;
    public final MutableLiveData statusLiveData;
    public final String repaymentAmount;
    public final LoanContractsInfo contractsInfo;
    public final String bankCode;
    public final String contractId;

    public ContractDetailObserver(FragmentActivity fragmentActivity, MutableLiveData mutableLiveData, String repaymentAmount, LoanContractsInfo loanContractsInfo, String bankCode, String contractId) {
        this.activity = fragmentActivity;
        this.statusLiveData = mutableLiveData;
        this.repaymentAmount = repaymentAmount;
        this.contractsInfo = loanContractsInfo;
        this.bankCode = bankCode;
        this.contractId = contractId;
    }

    @Override
    public final void onChanged(Object value) {
        Resource resource = (Resource) value;
        FragmentActivity fragmentActivity = this.activity;
        DialogHelper.updateActivityDialog(fragmentActivity, resource);
        boolean isError = resource.isError();
        MutableLiveData mutableLiveData = this.statusLiveData;
        if (isError) {
            // removeObservers(activity) drops every observer this activity holds on the LiveData,
            // so a later value for the same query triggers nothing.
            mutableLiveData.removeObservers(fragmentActivity);
            DialogHelper.showErrorToast(resource);
        } else if (resource.isSuccess()) {
            LoanStatementResp loanStatementResp = (LoanStatementResp) resource.data;
            mutableLiveData.removeObservers(fragmentActivity);
            // Overwrites the response's repayment amount with the value captured when the observer
            // was built.
            loanStatementResp.setRepaymentAmount(this.repaymentAmount);
            // The 2 is only an initial capacity; the bundle grows to hold the four entries put
            // below.
            Bundle bundle = new Bundle(2);
            bundle.putSerializable("loanStatementResp", loanStatementResp);
            bundle.putSerializable("loanContractsInfo", this.contractsInfo);
            bundle.putString("bankCode", this.bankCode);
            bundle.putString("contractId", this.contractId);
            Router.navigateInternal(fragmentActivity, "/finance/contractDetail", bundle, null, 0, 1113);
        }
    }
}
