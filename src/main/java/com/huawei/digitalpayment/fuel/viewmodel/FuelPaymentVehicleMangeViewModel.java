/*
 * Holds one LiveData for the vehicle list and one for each add, bind and remove reply. It also
 * bridges the LiveData calls of the RequestViewModel to a RequestCallback. execute watches a call
 * until it brings a success or an error, then detaches and delivers that result once. Any other
 * value leaves the observer attached and calls nothing.
 */
package com.huawei.digitalpayment.fuel.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.net.RequestCallback;
import app.resource.Result2;
import app.viewmodel3.RequestViewModel;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.VehicleResp;

/** The customer's vehicles for fuel payment: the list, and the replies of adding, binding and removing one. */
public class FuelPaymentVehicleMangeViewModel extends BaseViewModel {
    public final MutableLiveData<VehicleResp> vehicleList = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> saveResult = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> bindResult = new MutableLiveData<>();

    public final MutableLiveData<BaseResp> removeResult = new MutableLiveData<>();

    /** The vehicle requests' gateway service. */
    public final RequestViewModel requestViewModel = new RequestViewModel();

    /** Hands the request's reply, or its error, to callback once it arrives. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final void execute(LiveData<? extends Result2> call, RequestCallback callback) {
        // observeForever is not tied to a lifecycle, so the callback runs even if the screen that
        // started the call is gone. It only stops once a success or error arrives.
        call.observeForever(new androidx.lifecycle.Observer<Result2>() {
            @Override
            public void onChanged(Result2 result) {
                if (result instanceof Result2.SuccessResult) {
                    // The observer is removed before the callback runs, so a value the call emits
                    // during or after the callback is not delivered again.
                    call.removeObserver(this);
                    callback.onSuccess(((Result2.SuccessResult) result).value);
                } else if (result instanceof Result2.ErrorResult) {
                    call.removeObserver(this);
                    callback.onError(((Result2.ErrorResult) result).exception);
                }
            }
        });
    }
}
