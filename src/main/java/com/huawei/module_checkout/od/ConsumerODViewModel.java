package com.huawei.module_checkout.od;

import androidx.lifecycle.MutableLiveData;

import app.checkout4.ConsumerODCallback;
import app.device.SecurityHelper;

import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.http.BaseRepository;

/**
 * Subscribes the customer to the consumer overdraft (v1/ethiopia/subscribeConsumerOD) with the PIN;
 * the answer goes to successData, a failure to errorData.
 */
public class ConsumerODViewModel extends BaseViewModel {
    public final MutableLiveData<Object> successData = new MutableLiveData<>();

    /** The overdraft subscription request. */
    public static class SubscribeRepository extends BaseRepository<Object, Object> {
        @Override
        public String getApiPath() {
            return "v1/ethiopia/subscribeConsumerOD";
        }
    }

    public void subscribe(String pin) {
        SubscribeRepository repository = new SubscribeRepository();
        repository.addParams("pin", SecurityHelper.encryptPin(pin));
        repository.addParams("pinVersion", SecurityHelper.pinKeyBean.getPinKeyVersion());
        repository.sendRequest(new ConsumerODCallback(this));
    }
}
