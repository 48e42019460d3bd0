/*
 * Lists the customer's vehicles, loaded from the gateway through the view model, and saves
 * vehicles returned from the add and edit screens. loadVehicles runs queryCarInformationById with
 * a FuelVehicleListCallback at start and after each successful save. The view model's vehicleList,
 * removeResult, bindResult, loading and errorData each feed an observer; all but errorData's are
 * built with this activity and a mode number. onActivityResult turns a returned vehicle into an
 * insert or update request, publishes the response in saveResult, and reloads the list.
 */
package com.huawei.digitalpayment.fuel.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.HashMap;

import app.api.ApiClient;
import app.bank.callback.ActionClickListener2;
import app.fuel.ui.VehicleErrorObserver;
import app.fuel.VehicleManageCallback;
import app.home2.HomeDataObserver;
import app.listeners2.CashResultObserver;
import app.listeners2.RequestMoneyResponseObserver;
import app.listeners2.TopUpResponseObserver;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseMvvmActivity;
import com.huawei.digitalpayment.customer.httplib.response.VehicleBean;
import com.huawei.digitalpayment.fuel.viewmodel.FuelPaymentVehicleMangeViewModel;
import com.huawei.digitalpayment.topup.R;
import com.huawei.digitalpayment.topup.adapter.VehicleManageAdapter;

import fuel.callbacks.FuelVehicleListCallback;

/**
 * The customer's vehicles for fuel payment: the list (or an empty note), adding one, and the
 * vehicle a payment is for. A vehicle added (request code 1001) or edited (1002) is saved to
 * the gateway, and the list loads again.
 */
@Route(path = "/topUpModule/fuelPaymentVehicle")
public class FuelPaymentVehicleManageActivity extends BaseMvvmActivity<FuelPaymentVehicleMangeViewModel> {
    public static final int DEFAULT_MODE = 0;

    public static final int CLASS_INIT = 0;

    public static final int defaultValue = 0;

    public Binding binding;

    /** The list's adapter, also named vehicleAdapter. */
    public VehicleManageAdapter adapter;

    public VehicleManageAdapter vehicleAdapter;

    public VehicleBean selectedVehicle;

    public int selectedPosition;

    /** The views of activity_fuel_payment_vehicle_manage that the screen and its observers use. */
    public static final class Binding implements ViewBinding {
        public final View root;

        public final TextView emptyView;

        public final RecyclerView vehicleList;

        public final Button addButton;

        public Binding(View root) {
            this.root = root;
            emptyView = root.findViewById(R.id.empty_view);
            vehicleList = root.findViewById(R.id.vehicle_list);
            addButton = root.findViewById(R.id.add_button);
        }

        @Override
        public View getRoot() {
            return root;
        }
    }

    @Override
    public ViewBinding inflateBinding() {
        binding = new Binding(getLayoutInflater().inflate(R.layout.activity_fuel_payment_vehicle_manage, null, false));
        return binding;
    }

    @Override
    public void initView() {
        super.initView();
        setToolbarTitle(R.string.sched_fuel_payment);
        adapter = new VehicleManageAdapter();
        // Row events go to a VehicleManageCallback built with this activity.
        adapter.listener = new VehicleManageCallback(this);
        vehicleAdapter = adapter;
        binding.vehicleList.setLayoutManager(new LinearLayoutManager(this));
        binding.vehicleList.setAdapter(adapter);
        // The add button's clicks go to an ActionClickListener2 with mode 11.
        binding.addButton.setOnClickListener(new ActionClickListener2(this, 11));
    }

    @Override
    public void initObserver() {
        // Each observer is tied to this activity's lifecycle and gets a mode number that selects
        // its handling.
        viewModel.vehicleList.observe(this, new HomeDataObserver(this, 1));
        viewModel.removeResult.observe(this, new RequestMoneyResponseObserver(this, 4));
        viewModel.bindResult.observe(this, new TopUpResponseObserver(this, 2));
        viewModel.loading.observe(this, new CashResultObserver(this, 3));
        viewModel.errorData.observe(this, new VehicleErrorObserver());
    }

    @Override
    public void initData() {
        // Loads the list once at start; later loads follow each successful save.
        loadVehicles();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only an OK result with data for request 1001 or 1002; a cancelled edit, for
        // example, returns here and nothing is sent.
        if (resultCode != RESULT_OK || data == null || (requestCode != 1001 && requestCode != 1002)) {
            return;
        }
        VehicleBean vehicle = (VehicleBean) data.getSerializableExtra("vehicle");
        // A result with no vehicle extra sends no request.
        if (vehicle == null) {
            return;
        }
        // Both requests carry plate number and fuel type; only an edit, code 1002, also sends
        // carId.
        HashMap<String, String> params = new HashMap<>();
        params.put("plateNumber", vehicle.getPlateNumber());
        params.put("fuelType", vehicle.getFuelType());
        if (requestCode == 1002) {
            params.put("carId", vehicle.getCarId());
        }
        // Code 1001 goes to insertCarInformation and the only other code left, 1002, to
        // updateCarInformation, with the same callback for both.
        viewModel.execute(requestCode == 1001 ? ApiClient.createService().insertCarInformation(params)
                        : ApiClient.createService().updateCarInformation(params),
                viewModel.new RequestCallback<BaseResp>() {
                    @Override
                    public void onSuccess(BaseResp resp) {
                        // The base callback's own success handling runs before the response is
                        // published and the list reloads.
                        super.onSuccess(resp);
                        viewModel.saveResult.setValue(resp);
                        // Reloads the whole list from the gateway so the added or edited vehicle
                        // appears in it.
                        loadVehicles();
                    }
                });
    }

    private void loadVehicles() {
        // Each load is a fresh query; FuelVehicleListCallback gets the view model to deliver the
        // result.
        viewModel.execute(ApiClient.createService().queryCarInformationById(), new FuelVehicleListCallback(viewModel));
    }
}
