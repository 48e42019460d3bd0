/*
 * Plugs a checkout request into NetworkBoundResource: createCall sends the stored params through
 * the repository's ApiService, while loadFromDb and saveCallResult both use the repository's
 * checkoutResult LiveData, so a saved response reaches whoever observes that same object.
 */
package app.payment;

import app.resource2.NetworkBoundResource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;

public final class CheckoutFetcher extends NetworkBoundResource<CheckoutResp, CheckoutResp> {
    public final PaymentRepository repository;
    public final HashMap<String, Object> params;

    public CheckoutFetcher(PaymentRepository paymentRepository, HashMap<String, Object> hashMap) {
        this.repository = paymentRepository;
        this.params = hashMap;
    }

    @Override
    public final LiveData<Result2<CheckoutResp>> createCall() {
        return this.repository.fetcher.h5CheckoutMap(this.params);
    }

    @Override
    public final MutableLiveData<CheckoutResp> loadFromDb() {
        return this.repository.checkoutResult;
    }

    @Override
    public final void saveCallResult(CheckoutResp checkoutResp) {
        // postValue lets this run off the main thread; observers get the value only once it is
        // posted to the main thread.
        this.repository.checkoutResult.postValue(checkoutResp);
    }
}
