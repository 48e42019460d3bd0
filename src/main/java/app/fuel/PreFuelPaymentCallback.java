/*
 * Wraps each pre-order outcome in a Resource and sets it on preFuelPaymentData, so one LiveData
 * observer handles both success and failure.
 */
package app.fuel;

import app.mapper.Resource;
import app.net.RequestCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.viewmodel.PreFuelPaymentViewModel;

/** Hands the fuel pre-order's reply, or its error, to the view model's preFuelPaymentData. */
public final class PreFuelPaymentCallback implements RequestCallback<CheckoutResp> {
    public final PreFuelPaymentViewModel viewModel;

    public final int kind;

    public PreFuelPaymentCallback(PreFuelPaymentViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(CheckoutResp resp) {
        // LiveData.setValue throws when called off the main thread, so this callback must be
        // delivered there.
        viewModel.preFuelPaymentData.setValue(Resource.success(resp));
    }

    @Override
    public void onError(BaseException exception) {
        viewModel.preFuelPaymentData.setValue(Resource.failure(exception));
    }

    /**
     * onComplete and onLoading do nothing, so preFuelPaymentData changes only on success or error.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onLoading(CheckoutResp resp) {
    }
}
