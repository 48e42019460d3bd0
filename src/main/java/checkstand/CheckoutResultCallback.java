/*
 * Delivers a checkout request's outcome to CommonCheckStandViewModel. It sets
 * checkoutResultLiveData to a success resource carrying the CheckoutResp or to an error resource
 * carrying the exception. Loading and completion events are ignored.
 */
package checkstand;

import app.net.RequestCallback;
import app.resource.Resource;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.checkstand.common.CommonCheckStandViewModel;

public final class CheckoutResultCallback implements RequestCallback {

    private final CommonCheckStandViewModel viewModel;

    public CheckoutResultCallback(CommonCheckStandViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onLoading(Object o) {}

    @Override
    public final void onSuccess(Object o) {
        // The cast assumes the request returns a CheckoutResp; any other type throws
        // ClassCastException.
        CheckoutResp resp = (CheckoutResp) o;
        viewModel.checkoutResultLiveData.setValue(Resource.success(resp));
    }

    @Override
    public final void onError(BaseException exception) {
        viewModel.checkoutResultLiveData.setValue(Resource.error(exception, null));
    }

    @Override
    public final void onComplete() {}
}
