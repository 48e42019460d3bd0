/*
 * Passes the outcome of a request for the active saving view model into its activeLiveData. A
 * response becomes a success Resource, an exception becomes a failure Resource, and loading and
 * completion events post nothing.
 */
package app.saving;

import app.mapper.Resource;

import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.ethiopia.finance.saving.viewmodel.ActiveSavingViewModel;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

public final class ActiveSavingRequestCallback implements RequestCallback {
    public final ActiveSavingViewModel viewModel;

    public ActiveSavingRequestCallback(ActiveSavingViewModel activeSavingViewModel) {
        this.viewModel = activeSavingViewModel;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(BaseException baseException) {
        this.viewModel.activeLiveData.setValue(Resource.failure(baseException));
    }

    @Override
    public final void onLoading(Object data) {
    }

    @Override
    public final void onSuccess(Object result) {
        // The result is cast to BaseResp, so a result of any other type throws ClassCastException
        // here.
        BaseResp baseResp = (BaseResp) result;
        this.viewModel.activeLiveData.setValue(Resource.success(baseResp));
    }
}
