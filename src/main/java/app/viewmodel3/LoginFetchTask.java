/*
 * Plugs insertCarInformation into NetworkBoundResource for a RequestViewModel. createCall sends
 * the stored params, and saveCallResult posts the BaseResp into loginLiveData. loadFromDb returns
 * loginLiveData, so one LiveData is both the local source and the holder of the result.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class LoginFetchTask extends NetworkBoundResource {
    public final RequestViewModel viewModel;
    public final HashMap params;

    public LoginFetchTask(RequestViewModel requestViewModel, HashMap hashMap) {
        this.viewModel = requestViewModel;
        this.params = hashMap;
    }

    @Override
    public final LiveData<Result2<BaseResp>> createCall() {
        return this.viewModel.service.insertCarInformation(this.params);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.loginLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        BaseResp baseResp = (BaseResp) result;
        // postValue hands the value to the main thread, so this works even when called from
        // another thread.
        this.viewModel.loginLiveData.postValue(baseResp);
    }
}
