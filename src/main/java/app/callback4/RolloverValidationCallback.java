/*
 * Keeps a contract id, statement id, bank icon and product name across a rollover validation
 * request. On success it writes them onto the returned RolloverPreValidationResp and publishes
 * that object as a success on the view model's rolloverValidationData. Errors go to the same
 * LiveData as a failure Resource. LiveData.setValue means both callbacks must arrive on the main
 * thread.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class RolloverValidationCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;
    public final String contractId;
    public final String statementId;
    public final String bankIcon;
    public final String productName;

    public RolloverValidationCallback(FinanceApplyLoanViewModel financeApplyLoanViewModel, String contractId, String statementId, String bankIcon, String productName) {
        this.viewModel = financeApplyLoanViewModel;
        this.contractId = contractId;
        this.statementId = statementId;
        this.bankIcon = bankIcon;
        this.productName = productName;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        viewModel.rolloverValidationData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        RolloverPreValidationResp rolloverPreValidationResp = (RolloverPreValidationResp) result;
        // The four context values replace any values the server sent in these fields, so the
        // published object carries the caller's contract and statement ids.
        rolloverPreValidationResp.setContractID(contractId);
        rolloverPreValidationResp.setStatementID(statementId);
        rolloverPreValidationResp.setBankIcon(bankIcon);
        rolloverPreValidationResp.setProductName(productName);
        viewModel.rolloverValidationData.setValue(Resource.success(rolloverPreValidationResp));
    }
}
