package callbacks;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;

/**
 * The transaction report's request callback: kind 0 (the only one sent) posts the month's statistics, or the failure, to the view model's stat data result.
 */
public final class ReportRequestCallback implements RequestCallback<TransactionStatData> {
    public final TransactionReportViewModel viewModel;
    public final int kind;

    public ReportRequestCallback(TransactionReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(TransactionStatData data) {
        viewModel.statDataResult.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.statDataResult.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(TransactionStatData data) {
    }
}
