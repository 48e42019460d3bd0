/*
 * Which constructor ran decides what the click does, and target and item hold either the adapter
 * and vehicle or the menu manager and menu item. On a vehicle click it marks that vehicle as
 * selected on the manage activity. It then sends a delete request for the vehicle's carId through
 * the activity's view model, and FuelVehicleRemoveCallback, bound to the same view model, handles
 * the reply.
 */
package app.topup.ui;

import android.view.View;

import app.fuel.VehicleManageCallback;
import app.viewmodel3.RequestViewModel;

import com.huawei.astp.garsarex.sdk.GarsarexMenuItem;
import com.huawei.astp.garsarex.ui.MenuDialogManager;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.activity.FuelPaymentVehicleManageActivity;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

import fuel.callbacks.FuelVehicleRemoveCallback;

import java.util.HashMap;

/**
 * One listener type serves two clicks. Mode 0 sends a request with the vehicle's carId; mode 1,
 * MenuDialogManager's custom-item click, is built nowhere in the app.
 */
public final class VehicleOrMenuClickListener implements View.OnClickListener {
    public final Object item;
    public final Object target;
    /**
     * 0 from the vehicle constructor and 1 from the menu constructor; onClick casts target and
     * item according to this value.
     */
    public final int mode;

    public VehicleOrMenuClickListener(VehicleManageAdapter adapter, VehicleBean vehicle, int position) {
        this.mode = 0;
        this.target = adapter;
        this.item = vehicle;
    }
    public VehicleOrMenuClickListener(MenuDialogManager menuDialogManager, GarsarexMenuItem menuItem) {
        this.mode = 1;
        this.target = menuDialogManager;
        this.item = menuItem;
    }

    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                VehicleManageCallback callback = ((VehicleManageAdapter) this.target).listener;
                // With no callback there is no activity to act on, so the click is ignored.
                if (callback != null) {
                    FuelPaymentVehicleManageActivity activity = (FuelPaymentVehicleManageActivity) callback.activity;
                    VehicleBean vehicle = (VehicleBean) this.item;
                    activity.selectedVehicle = vehicle;
                    FuelPaymentVehicleMangeViewModel fuelPaymentVehicleMangeViewModel = activity.viewModel;
                    String carId = vehicle.getCarId();
                    // These getClass calls have no effect beyond throwing a NullPointerException
                    // when the view model, or below the request view model, is null.
                    fuelPaymentVehicleMangeViewModel.getClass();
                    // The request body is a single-entry map from carId to this vehicle's id.
                    HashMap hashMap = new HashMap();
                    hashMap.put("carId", carId);
                    RequestViewModel requestViewModel = fuelPaymentVehicleMangeViewModel.requestViewModel;
                    requestViewModel.getClass();
                    // The service's delete request is passed to the view model's execute, together
                    // with a remove callback bound to the same view model.
                    fuelPaymentVehicleMangeViewModel.execute(requestViewModel.service.deleteCarInformation(hashMap), new FuelVehicleRemoveCallback(fuelPaymentVehicleMangeViewModel));
                    return;
                }
                return;
            }
            default: {
                // MenuDialogManager's own custom-item click (j), merged here; nothing in the app builds this kind
            }
        }
    }
}
