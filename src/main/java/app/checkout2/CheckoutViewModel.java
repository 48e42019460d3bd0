/*
 * Holds shared checkout state: a REST service from ApiClient.createService(), and two LiveData
 * holders that both start at null, one for a checkout response and one for a transfer response.
 */
package app.checkout2;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ApiService;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class CheckoutViewModel {
    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>(null);
    public final ApiService repository = ApiClient.createService();
    public final MutableLiveData<TransferResp> transferLiveData = new MutableLiveData<>(null);
}
