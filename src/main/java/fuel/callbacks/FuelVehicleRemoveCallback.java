/*
 * Delivers a vehicle removal reply: after the base success handling, the result is cast to
 * BaseResp and posted to the view model's removeResult.
 */
package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

public final class FuelVehicleRemoveCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public FuelVehicleRemoveCallback(FuelPaymentVehicleMangeViewModel mangeViewModel) {
        // Qualified super call ties this inner RequestCallback to the given view model instance.
        mangeViewModel.super();
        this.viewModel = mangeViewModel;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        viewModel.removeResult.postValue((BaseResp) o);
    }
}
