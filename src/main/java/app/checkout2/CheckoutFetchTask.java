/*
 * Adapts the checkout request to NetworkBoundResource, with the view model as shared state.
 * createCall sends the stored params to the repository's h5CheckoutMap. loadFromDb returns the
 * view model's checkoutLiveData. saveCallResult posts each network result into that same LiveData.
 */
package app.checkout2;

import app.resource2.NetworkBoundResource;

import android.util.ArrayMap;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

public final class CheckoutFetchTask extends NetworkBoundResource {
    public final ArrayMap params;
    public final CheckoutViewModel viewModel;

    public CheckoutFetchTask(CheckoutViewModel checkoutViewModel, ArrayMap arrayMap) {
        this.viewModel = checkoutViewModel;
        this.params = arrayMap;
    }

    public final LiveData<Result2<CheckoutResp>> createCall() {
        return this.viewModel.repository.h5CheckoutMap(this.params);
    }

    public final MutableLiveData loadFromDb() {
        return this.viewModel.checkoutLiveData;
    }

    public final void saveCallResult(Object result) {
        // The cast assumes every result handed here is a CheckoutResp, as produced by createCall's
        // LiveData of Result2<CheckoutResp>.
        CheckoutResp checkoutResp = (CheckoutResp) result;
        // postValue is used rather than setValue, so the update can come from a background thread
        // and reaches observers on the main thread.
        this.viewModel.checkoutLiveData.postValue(checkoutResp);
    }
}
