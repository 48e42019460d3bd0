/*
 * Starts editing one vehicle. It records the vehicle and its list position on the manage activity,
 * then routes to the add-or-edit vehicle page with isAdd set to false and the vehicle in the
 * bundle. It does nothing when the adapter has no callback.
 */
package app.topup.ui;

import android.os.Bundle;
import android.view.View;

import app.fuel.VehicleManageCallback;
import app.router.Router;

import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

public final class VehicleEditClickListener implements View.OnClickListener {
    public final VehicleManageAdapter adapter;
    public final VehicleBean vehicle;
    public final int position;

    public VehicleEditClickListener(VehicleManageAdapter adapter, VehicleBean vehicle, int position) {
        this.adapter = adapter;
        this.vehicle = vehicle;
        this.position = position;
    }

    public final void onClick(View view) {
        VehicleManageCallback callback = adapter.listener;
        if (callback != null) {
            FuelPaymentVehicleManageActivity activity = (FuelPaymentVehicleManageActivity) callback.activity;
            VehicleBean vehicleBean = vehicle;
            // Stored on the activity before navigating, so the activity's own fields name the
            // vehicle and row being edited.
            activity.selectedVehicle = vehicleBean;
            activity.selectedPosition = position;
            Bundle bundle = new Bundle(1);
            // False tells the add-or-edit page that it is editing an existing vehicle, not adding
            // one.
            bundle.putBoolean("isAdd", false);
            bundle.putSerializable("vehicleBean", vehicleBean);
            // The activity must be the vehicle manage activity; the cast above throws otherwise.
            Router.navigateInternal(activity, "/topUpModule/fuelPaymentAddOrEditVehicle", bundle, null, 0, 1002);
        }
    }
}
