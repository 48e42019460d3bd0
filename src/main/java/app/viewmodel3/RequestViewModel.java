/*
 * Holds LiveData for the vehicle, login, secondary and third responses, each starting as null,
 * plus one ApiService from ApiClient. VehicleFetchTask, LoginFetchTask and SecondaryFetchTask call
 * through the service and post their results here.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;

import app.api.ApiClient;
import app.api.ApiService;

public final class RequestViewModel {
    public final MutableLiveData<VehicleResp> vehicleLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<BaseResp> loginLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<BaseResp> secondaryLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<BaseResp> thirdLiveData = new MutableLiveData<>(null);

    public final ApiService service = ApiClient.createService();
}
