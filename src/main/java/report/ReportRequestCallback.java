package report;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;

/**
 * The daily spend graph request's callback: kind 0 (the only one sent) posts the reply or the
 * failure to the view model's daily graph result.
 */
public final class ReportRequestCallback implements RequestCallback<TransactionDailyStatGraphResp> {
    public final TransactionReportViewModel viewModel;
    public final int kind;

    public ReportRequestCallback(TransactionReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(TransactionDailyStatGraphResp resp) {
        viewModel.dailyStatGraphResult.setValue(Resource.success(resp));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.dailyStatGraphResult.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(TransactionDailyStatGraphResp resp) {
    }
}
