/*
 * Keeps a contract id, bank icon and product name across a rollover pre-check request and stamps
 * them onto the returned RolloverPreValidationResp before publishing it as a success on
 * rolloverCheckData. Errors go to the same LiveData as a failure Resource, so a single observer
 * sees both outcomes. Unlike the two validation callbacks, no statement id is kept or set.
 */
package app.callback4;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceApplyLoanViewModel;
import com.huawei.ethiopia.finance.resp.RolloverPreValidationResp;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class RolloverBasicCallback implements RequestCallback {

    public final FinanceApplyLoanViewModel viewModel;
    public final String contractId;
    public final String bankIcon;
    public final String productName;

    public RolloverBasicCallback(FinanceApplyLoanViewModel financeApplyLoanViewModel, String contractId, String bankIcon, String productName) {
        this.viewModel = financeApplyLoanViewModel;
        this.contractId = contractId;
        this.bankIcon = bankIcon;
        this.productName = productName;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        viewModel.rolloverCheckData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        RolloverPreValidationResp rolloverPreValidationResp = (RolloverPreValidationResp) result;
        // These setters overwrite whatever the response carried in the same fields, so observers
        // always see the values the caller supplied.
        rolloverPreValidationResp.setContractID(contractId);
        rolloverPreValidationResp.setBankIcon(bankIcon);
        rolloverPreValidationResp.setProductName(productName);
        viewModel.rolloverCheckData.setValue(Resource.success(rolloverPreValidationResp));
    }
}
