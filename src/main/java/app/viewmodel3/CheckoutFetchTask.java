/*
 * Plugs the h5Checkout request into NetworkBoundResource. createCall sends the stored params
 * through the view model's service, and saveCallResult posts the CheckoutResp into
 * checkoutLiveData. loadFromDb returns that same LiveData, so the posted value also serves as the
 * local copy.
 */
package app.viewmodel3;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import java.util.HashMap;

import app.resource.Result2;
import app.resource2.NetworkBoundResource;

public final class CheckoutFetchTask extends NetworkBoundResource {
    public final QrCodeViewModel viewModel;
    public final HashMap params;

    /**
     * The map is kept by reference, so any changes made to it before createCall runs are included
     * in the request.
     */
    public CheckoutFetchTask(QrCodeViewModel qrCodeViewModel, HashMap hashMap) {
        this.viewModel = qrCodeViewModel;
        this.params = hashMap;
    }

    @Override
    public final LiveData<Result2<CheckoutResp>> createCall() {
        return this.viewModel.service.h5Checkout(this.params);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        return this.viewModel.checkoutLiveData;
    }

    @Override
    public final void saveCallResult(Object result) {
        CheckoutResp checkoutResp = (CheckoutResp) result;
        this.viewModel.checkoutLiveData.postValue(checkoutResp);
    }
}
