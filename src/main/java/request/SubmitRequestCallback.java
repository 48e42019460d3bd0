/*
 * Turns the result of the create-request call into a Resource on the view model's
 * createRequestLiveData, success or failure; loading and completion publish nothing.
 */
package request;

import com.huawei.common.exception.BaseException;
import com.huawei.requestmoney.viewmodel.RequestMoneyViewModel;

import app.mapper.Resource;
import app.net.RequestCallback;

/** Result of creating a request (kind 3), into the form page's createRequestLiveData. */
public final class SubmitRequestCallback implements RequestCallback<Object> {
    public final RequestMoneyViewModel viewModel;
    public final int kind;

    public SubmitRequestCallback(RequestMoneyViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onLoading(Object data) {
    }

    @Override
    public void onSuccess(Object data) {
        // setValue rather than postValue, so the request layer must deliver this on the main
        // thread.
        viewModel.createRequestLiveData.setValue(Resource.success(data));
    }

    @Override
    public void onError(BaseException e) {
        viewModel.createRequestLiveData.setValue(Resource.failure(e));
    }

    @Override
    public void onComplete() {
    }
}
