/*
 * Performs the same rollover validation reporting as RolloverValidationCallback, but publishes to
 * FinanceMyTelebirrTelaViewModel.rolloverValidationData instead. On success the contract id,
 * statement id, bank icon and product name from construction are written onto the response before
 * it is published. Errors are published as a failure Resource on the same LiveData. Both paths
 * call setValue, so they need the main thread.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class TelebirrRolloverCallback implements RequestCallback {

    public final FinanceMyTelebirrTelaViewModel viewModel;
    public final String contractId;
    public final String statementId;
    public final String bankIcon;
    public final String productName;

    public TelebirrRolloverCallback(FinanceMyTelebirrTelaViewModel financeMyTelebirrTelaViewModel, String contractId, String statementId, String bankIcon, String productName) {
        this.viewModel = financeMyTelebirrTelaViewModel;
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
        // The caller's values overwrite the response's own fields, so observers see the contract
        // and statement this request was made for.
        rolloverPreValidationResp.setContractID(contractId);
        rolloverPreValidationResp.setStatementID(statementId);
        rolloverPreValidationResp.setBankIcon(bankIcon);
        rolloverPreValidationResp.setProductName(productName);
        viewModel.rolloverValidationData.setValue(Resource.success(rolloverPreValidationResp));
    }
}
