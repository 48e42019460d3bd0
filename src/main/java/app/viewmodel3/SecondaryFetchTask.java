/*
 * Plugs updateCarInformation into NetworkBoundResource for a RequestViewModel. createCall sends
 * the stored params, and saveCallResult posts the BaseResp into secondaryLiveData. loadFromDb
 * returns that LiveData as the local source, so observers see each new response.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class SecondaryFetchTask extends NetworkBoundResource {
    public final RequestViewModel viewModel;
    public final HashMap params;

    public SecondaryFetchTask(RequestViewModel requestViewModel, HashMap hashMap) {
        this.viewModel = requestViewModel;
        this.params = hashMap;
    }

    @Override
    public final LiveData<Result2<BaseResp>> createCall() {
        return this.viewModel.service.updateCarInformation(this.params);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.secondaryLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        // The cast fails with a ClassCastException if the result is not a BaseResp.
        BaseResp baseResp = (BaseResp) result;
        this.viewModel.secondaryLiveData.postValue(baseResp);
    }
}
