/*
 * Clicking routes to the fuel payment vehicle amount page and carries this vehicle in the bundle
 * under vehicleBean. The click is ignored while the adapter's callback is null.
 */
package app.topup.ui;

import android.os.Bundle;
import android.view.View;

import app.fuel.VehicleManageCallback;
import app.router.Router;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

public final class VehicleAmountTapListener implements View.OnClickListener {
    public final VehicleManageAdapter adapter;
    public final VehicleBean vehicle;

    public VehicleAmountTapListener(VehicleManageAdapter adapter, VehicleBean vehicle) {
        this.adapter = adapter;
        this.vehicle = vehicle;
    }

    public final void onClick(View view) {
        VehicleManageCallback callback = this.adapter.listener;
        // The cast below requires the callback's activity to be the vehicle manage activity, or a
        // ClassCastException follows.
        if (callback != null) {
            // Sized for the one serializable entry it carries.
            Bundle bundle = new Bundle(1);
            bundle.putSerializable("vehicleBean", this.vehicle);
            Router.navigate((FuelPaymentVehicleManageActivity) callback.activity, "/topUpModule/fuelPaymentVehicleAmount", bundle, null);
        }
    }
}
