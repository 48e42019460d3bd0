package callbacks;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.transactionhistory.viewmodel.TransactionReportViewModel;
import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

/**
 * The transaction types request's callback: kind 0 (the only one sent) posts the data dictionary, or the failure, to the view model's data dictionary result.
 */
public final class TypeRequestCallback implements RequestCallback<DataDictResp> {
    public final TransactionReportViewModel viewModel;
    public final int kind;

    public TypeRequestCallback(TransactionReportViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(DataDictResp data) {
        viewModel.dataDictResult.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.dataDictResult.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(DataDictResp data) {
    }
}
