/*
 * Writes the result of an IxmeZo detail query into the view model's queryDetailResult, as
 * Resource.success on a response and Resource.failure on an error. Completion and loading do
 * nothing.
 */
package app.ixmezo;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.kbz.pocket_money.resp.IxmeZoInfoResp;
import com.huawei.kbz.pocket_money.viewmodel.SendIxmeZoViewModel;

/**
 * Callback implementation for IxmeZo API responses
 */
public final class IxmeZoCallback implements RequestCallback {
    /**
     * Both outcomes post to the same LiveData, so one observer receives either success or failure.
     */
    public final SendIxmeZoViewModel viewModel;

    public IxmeZoCallback(SendIxmeZoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object data) {
        // The response must be a IxmeZoInfoResp, otherwise this throws ClassCastException.
        IxmeZoInfoResp resp = (IxmeZoInfoResp) data;
        viewModel.queryDetailResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException e) {
        viewModel.queryDetailResult.setValue(Resource.failure(e));
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onLoading(Object data) {
    }
}
