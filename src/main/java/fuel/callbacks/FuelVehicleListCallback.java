/*
 * Delivers the vehicle list: after the base success handling, the result is cast to VehicleResp
 * and posted to the view model's vehicleList.
 */
package fuel.callbacks;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;

public final class FuelVehicleListCallback extends BaseViewModel.RequestCallback {
    public final FuelPaymentVehicleMangeViewModel viewModel;

    public FuelVehicleListCallback(FuelPaymentVehicleMangeViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(Object o) {
        super.onSuccess(o);
        // A reply of another type throws ClassCastException before anything is posted.
        viewModel.vehicleList.postValue((VehicleResp)o);
    }
}
