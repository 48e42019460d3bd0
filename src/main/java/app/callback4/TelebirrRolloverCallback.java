package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceMyTelebirrTelaViewModel;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;

import app.mapper.Resource;
import app.net.RequestCallback;

/**
 * Same stamping as RolloverValidationCallback, but for the view model type held here. Contract,
 * statement, bank icon and product name overwrite the response's own values before it is published
 * on rolloverValidationData.
 */
public final class TelebirrRolloverCallback implements RequestCallback {

    public final FinanceMyTelebirrTelaViewModel viewModel;
    public final String contractId;
    public final String statementId;
    public final String bankIcon;
    public final String productName;

    public TelebirrRolloverCallback(FinanceMyTelebirrTelaViewModel financeMyTelebirrTelaViewModel, String str, String str2, String str3, String str4) {
        this.viewModel = financeMyTelebirrTelaViewModel;
        this.contractId = str;
        this.statementId = str2;
        this.bankIcon = str3;
        this.productName = str4;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        // Errors publish a failure Resource to the same LiveData that carries successes.
        viewModel.rolloverValidationData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
        RolloverPreValidationResp rolloverPreValidationResp = (RolloverPreValidationResp) obj;
        rolloverPreValidationResp.setContractID(contractId);
        rolloverPreValidationResp.setStatementID(statementId);
        rolloverPreValidationResp.setBankIcon(bankIcon);
        rolloverPreValidationResp.setProductName(productName);
        viewModel.rolloverValidationData.setValue(Resource.success(rolloverPreValidationResp));
    }
}
