/*
 * Posts the outcome of a Visa PAN apply request to the view model's applyVisaPanResult. A success
 * wraps the ApplyVisaPanResp, a failure wraps the exception with null data, and loading and
 * completion events change nothing.
 */
package app.callback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.homev6.model.ApplyVisaPanResp;
import com.huawei.digitalpayment.customer.homev6.viewmodel.VisaPanViewModel;
import app.net.RequestCallback;
import app.resource.Resource;

public final class VisaPanApplyCallback implements RequestCallback {

    public final VisaPanViewModel visaPanViewModel;

    public VisaPanApplyCallback(VisaPanViewModel visaPanViewModel) {
        this.visaPanViewModel = visaPanViewModel;
    }

    @Override
    public final void onLoading(Object object) {
    }

    @Override
    public final void onError(BaseException baseException) {
        visaPanViewModel.applyVisaPanResult.setValue(Resource.error(baseException, null));
    }

    @Override
    public final void onSuccess(Object object) {
        ApplyVisaPanResp resp = (ApplyVisaPanResp)object;
        // The cast assumes the request was made for an ApplyVisaPanResp; any other type fails
        // here.
        visaPanViewModel.applyVisaPanResult.setValue(Resource.success(resp));
    }

    @Override
    public final void onComplete() {
    }
}
