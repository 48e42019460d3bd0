/*
 * Plugs queryCarInformationById, called without arguments, into NetworkBoundResource. createCall
 * issues the call, and saveCallResult posts the VehicleResp into vehicleLiveData. loadFromDb
 * returns that LiveData, which stays null until the first result is posted.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class VehicleFetchTask extends NetworkBoundResource {
    public final RequestViewModel viewModel;

    public VehicleFetchTask(RequestViewModel requestViewModel) {
        this.viewModel = requestViewModel;
    }

    @Override
    public final LiveData<Result2<VehicleResp>> createCall() {
        return this.viewModel.service.queryCarInformationById();
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.vehicleLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        VehicleResp vehicleResp = (VehicleResp) result;
        this.viewModel.vehicleLiveData.postValue(vehicleResp);
    }
}
