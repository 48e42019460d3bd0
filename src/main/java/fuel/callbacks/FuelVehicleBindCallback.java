/*
 * Delivers a vehicle bind reply: after the base success handling, the result is cast to BaseResp
 * and posted to the view model's bindResult.
 */
package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

public final class FuelVehicleBindCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public FuelVehicleBindCallback(FuelPaymentVehicleMangeViewModel mangeViewModel) {
        // Qualified super call ties this inner RequestCallback to the given view model.
        mangeViewModel.super();
        this.viewModel = mangeViewModel;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        viewModel.bindResult.postValue((BaseResp) o);
    }
}
