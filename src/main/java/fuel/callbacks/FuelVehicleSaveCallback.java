/*
 * Delivers a vehicle save reply: after the base success handling, the result is cast to BaseResp
 * and posted to the view model's saveResult.
 */
package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

public final class FuelVehicleSaveCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public FuelVehicleSaveCallback(FuelPaymentVehicleMangeViewModel mangeViewModel) {
        // Qualified super call ties this inner RequestCallback to the given view model.
        mangeViewModel.super();
        this.viewModel = mangeViewModel;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        viewModel.saveResult.postValue((BaseResp) o);
    }
}
