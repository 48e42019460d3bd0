/*
 * Receives the transfer request's result and sets it on the view model's transferResult, after
 * running the base callback's success handling.
 */
package app.exchange.ui;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.homev6.balance.ExchangeViewModel;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class TransferCallback extends BaseViewModel.RequestCallback {
    public final ExchangeViewModel viewModel;

    public TransferCallback(ExchangeViewModel viewModel) {
        // RequestCallback is an inner class, so it is bound to this view model instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        // A result of any other type fails this cast, and nothing is published.
        TransferResp response = (TransferResp) result;
        super.onSuccess(response);
        viewModel.transferResult.setValue(response);
    }
}
