/*
 * Holds one ApiService from ApiClient and two LiveData holders, each starting at null, which the
 * checkout and transfer fetchers return as cached data and post fresh responses into.
 */
package app.payment;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiClient;
import app.api.ApiService;

import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;

public final class PaymentRepository {
    public final MutableLiveData<CheckoutResp> checkoutResult = new MutableLiveData<CheckoutResp>(null);
    public final ApiService fetcher = ApiClient.createService();
    public final MutableLiveData<TransferResp> transferResult = new MutableLiveData<TransferResp>(null);
}
