/*
 * Forwards the result of an NPL validation request to nplValidationData on
 * LoanContractDetailViewModel, stamping the response with the contract ID the callback was built
 * for. Failures are posted as Resource.failure, and loading and completion do nothing.
 */
package app.callback4;

import app.net.RequestCallback;
import app.mapper.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.LoanContractDetailViewModel;
import com.huawei.ethiopia.finance.resp.PreNewNplValidationResp;

public final class NplValidationCallback implements RequestCallback<PreNewNplValidationResp> {

    public final LoanContractDetailViewModel viewModel;

    public final String contractId;

    public NplValidationCallback(LoanContractDetailViewModel loanContractDetailViewModel, String str) {
        this.viewModel = loanContractDetailViewModel;
        this.contractId = str;
    }

    @Override
    public final void onLoading(PreNewNplValidationResp preNewNplValidationResp) {
    }

    @Override
    public final void onSuccess(PreNewNplValidationResp preNewNplValidationResp) {
        PreNewNplValidationResp preNewNplValidationResp2 = preNewNplValidationResp;
        // The response is changed in place before posting, so the contract ID is already set when
        // any observer sees it.
        preNewNplValidationResp2.setContractID(this.contractId);
        this.viewModel.nplValidationData.setValue(Resource.success(preNewNplValidationResp2));
    }

    @Override
    public final void onError(BaseException exception) {
        this.viewModel.nplValidationData.setValue(Resource.failure(exception));
    }

    @Override
    public final void onComplete() {
    }
}
