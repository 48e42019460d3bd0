/*
 * Receives the checkout request's result for the exchange screen and publishes it on the view
 * model's checkoutResult, after the base callback's success handling has run.
 */
package app.exchange.ui;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

public final class CheckoutCallback extends BaseViewModel.RequestCallback {
    public final ExchangeViewModel viewModel;

    public CheckoutCallback(ExchangeViewModel viewModel) {
        // RequestCallback is an inner class, so it is bound to this view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        // The cast throws ClassCastException if the request delivers anything other than a
        // CheckoutResp, and then nothing is published.
        CheckoutResp response = (CheckoutResp) result;
        super.onSuccess(response);
        viewModel.checkoutResult.setValue(response);
    }
}
