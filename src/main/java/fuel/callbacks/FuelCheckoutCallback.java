/*
 * Delivers a checkout reply: after the base success handling, the result is cast to CheckoutResp
 * and set on the view model's checkoutResult.
 */
package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentQrCodeViewModel;

public final class FuelCheckoutCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentQrCodeViewModel viewModel;

    public FuelCheckoutCallback(FuelPaymentQrCodeViewModel qrCodeViewModel) {
        // Qualified super call: RequestCallback is an inner class of BaseViewModel, bound to this
        // view model.
        qrCodeViewModel.super();
        viewModel = qrCodeViewModel;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        viewModel.checkoutResult.setValue((CheckoutResp)o);
    }

}
