package checkout.inapp;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.module_checkout.inapp.viewmodel.InAppPayViewModel;

public final class InAppPayCallback extends BaseViewModel.RequestCallback {
    public final InAppPayViewModel viewModel;

    public InAppPayCallback(InAppPayViewModel viewModel) {
        // Qualified super call: RequestCallback is an inner class of BaseViewModel, so viewModel becomes
        // its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        CheckoutResp resp = (CheckoutResp) result;
        // Base handling runs before the view model sees the response.
        super.onSuccess(resp);
        this.viewModel.handleCheckoutResp(resp);
    }
}
