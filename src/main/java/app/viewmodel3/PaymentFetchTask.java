/*
 * Plugs enableAuthCode into NetworkBoundResource for a QrCodeViewModel. createCall sends the
 * stored params, and saveCallResult posts the BaseResp into statusLiveData. loadFromDb returns
 * statusLiveData, so its observers see the latest response.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.HashMap;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class PaymentFetchTask extends NetworkBoundResource {
    public final QrCodeViewModel viewModel;
    public final HashMap params;

    /**
     * params is kept by reference and passed unchanged on every createCall.
     */
    public PaymentFetchTask(QrCodeViewModel qrCodeViewModel, HashMap hashMap) {
        this.viewModel = qrCodeViewModel;
        this.params = hashMap;
    }

    @Override
    public final LiveData<Result2<BaseResp>> createCall() {
        return this.viewModel.service.enableAuthCode(this.params);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.statusLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        BaseResp baseResp = (BaseResp) result;
        this.viewModel.statusLiveData.postValue(baseResp);
    }
}
