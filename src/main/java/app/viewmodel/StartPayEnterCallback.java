/*
 * Passes the outcome of a checkout request into the start-pay view model's LiveData. Errors first
 * run the base handling and then go to errorLiveData. A success is cast to CheckoutResp, runs the
 * base handling, and is then published on checkoutLiveData.
 */
package app.viewmodel;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.startpay.viewmodel.StartPayEnterViewModel;

public final class StartPayEnterCallback extends BaseViewModel.RequestCallback {
    public final StartPayEnterViewModel viewModel;

    public StartPayEnterCallback(StartPayEnterViewModel viewModel) {
        // RequestCallback is an inner class of BaseViewModel, so the view model must be given as the
        // enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onError(BaseException e) {
        super.onError(e);
        // LiveData.setValue must be called on the main thread, so this callback has to be invoked
        // there.
        viewModel.errorLiveData.setValue(e);
    }

    @Override
    public final void onSuccess(Object o) {
        // The result must be a CheckoutResp; any other type throws ClassCastException before the
        // base handling runs.
        CheckoutResp data = (CheckoutResp) o;
        super.onSuccess(data);
        viewModel.checkoutLiveData.setValue(data);
    }
}
