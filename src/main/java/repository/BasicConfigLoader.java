/*
 * Makes a MediatorLiveData that joins a LiveData the caller owns with a one-shot basic config
 * call. The caller's liveData feeds result directly. A successful network reply is written into
 * liveData, so result sees it through that first source. On failure only item's callback hears of
 * it, and result keeps whatever liveData already holds.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.resource.Result2;

import config.BuyAirtimeSendCallback;

import com.huawei.digitalpayment.customer.httplib.request.BasicConfigRequest;
import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;

/**
 * Fetches the basic configuration (v1/basicConfig) for request: the reply goes to item's callback
 * and into liveData, which result follows.
 */
public final class BasicConfigLoader {
    public final Object owner;

    public final MediatorLiveData<BasicConfigResp> result = new MediatorLiveData<>();

    public BasicConfigLoader(Object owner, BasicConfigRequest request, MutableLiveData<BasicConfigResp> liveData,
            BuyAirtimeSendCallback item) {
        this.owner = owner;
        // Every value of liveData reaches result, including the one the success branch sets below.
        result.addSource(liveData, result::setValue);
        LiveData<Result2<BasicConfigResp>> call = ApiClient.createService().basicConfigLive(request);
        result.addSource(call, reply -> {
            if (reply instanceof Result2.SuccessResult) {
                // The call source is detached on its first success or error, so the callback fires
                // once; any other reply kind is ignored and the source stays attached.
                result.removeSource(call);
                BasicConfigResp resp = ((Result2.SuccessResult<BasicConfigResp>) reply).value;
                if (item.getCallback() != null) {
                    item.getCallback().onSuccess(resp);
                }
                // result is not set here; it gets resp through the liveData source added above.
                liveData.setValue(resp);
            } else if (reply instanceof Result2.ErrorResult) {
                result.removeSource(call);
                if (item.getCallback() != null) {
                    item.getCallback().onError(((Result2.ErrorResult<BasicConfigResp>) reply).exception);
                }
            }
        });
    }
}
