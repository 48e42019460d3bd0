/*
 * Reports a request's outcome to one of two view models picked by kind: 0 targets
 * FinanceLoanRepayViewModel.repayData, and any other value targets
 * RequestMoneyViewModel.requestMoneyData. Success and error each become a Resource on that same
 * LiveData, so one observer handles both outcomes. onComplete and onLoading do nothing.
 */
package app.callback4;

import androidx.lifecycle.ViewModel;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.loan.viewmodel.FinanceLoanRepayViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.requestmoney.bean.RequestMoneyResp;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

public final class ViewModelCallback implements RequestCallback {

    public final int kind;
    /**
     * Held as the ViewModel base type and cast in each branch. A view model that does not match
     * kind throws ClassCastException.
     */
    public final ViewModel viewModel;

    public ViewModelCallback(ViewModel viewModel, int type) {
        this.kind = type;
        this.viewModel = viewModel;
    }

    private void handleResult(Object response) {}
    private void release() {}
    private void handleFailure(Object response) {}
    private void reset() {}

    @Override
    public final void onError(BaseException baseException) {
        switch (kind) {
            case 0:
                ((FinanceLoanRepayViewModel) viewModel).repayData.setValue(Resource.failure(baseException));
                break;
            default:
                ((RequestMoneyViewModel) viewModel).requestMoneyData.setValue(Resource.failure(baseException));
                break;
        }
    }

    @Override
    public final void onSuccess(Object response) {
        switch (kind) {
            case 0:
                // For repayment only the base response type is read, so any subclass the request
                // returns is passed through unchanged.
                BaseResp baseResp = (BaseResp) response;
                ((FinanceLoanRepayViewModel) viewModel).repayData.setValue(Resource.success(baseResp));
                break;
            default:
                RequestMoneyResp requestMoneyResp = (RequestMoneyResp) response;
                ((RequestMoneyViewModel) viewModel).requestMoneyData.setValue(Resource.success(requestMoneyResp));
                break;
        }
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
