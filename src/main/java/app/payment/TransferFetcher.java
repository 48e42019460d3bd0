/*
 * Plugs a pay-order request into NetworkBoundResource: createCall sends the string params through
 * the repository's h5PayOrderLive call, while loadFromDb and saveCallResult share the repository's
 * transferResult LiveData, so a stored response reaches its observers.
 */
package app.payment;

import app.resource2.NetworkBoundResource;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class TransferFetcher extends NetworkBoundResource<TransferResp, TransferResp> {
    public final PaymentRepository repository;
    public final ArrayMap<String, String> params;

    public TransferFetcher(PaymentRepository paymentRepository, ArrayMap<String, String> arrayMap) {
        this.repository = paymentRepository;
        this.params = arrayMap;
    }

    @Override
    public final LiveData<Result2<TransferResp>> createCall() {
        return repository.fetcher.h5PayOrderLive(this.params);
    }

    @Override
    public final MutableLiveData<TransferResp> loadFromDb() {
        return this.repository.transferResult;
    }

    @Override
    public final void saveCallResult(TransferResp transferResp) {
        // postValue lets this run off the main thread; the new value reaches observers after it is
        // handed to the main thread.
        this.repository.transferResult.postValue(transferResp);
    }
}
