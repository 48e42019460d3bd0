/*
 * Holds the shared state of the QR code requests: one LiveData per response type, each starting as
 * null, and one ApiService from ApiClient. QrCodeFetchTask, PaymentFetchTask and CheckoutFetchTask
 * all call through this service and post into these LiveData.
 */
package app.viewmodel3;

import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.ApplyQrCodeResp;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;

import app.api.ApiClient;
import app.api.ApiService;

public final class QrCodeViewModel {
    public final MutableLiveData<ApplyQrCodeResp> qrCodeLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<BaseResp> statusLiveData = new MutableLiveData<>(null);

    public final MutableLiveData<CheckoutResp> checkoutLiveData = new MutableLiveData<>(null);

    public final ApiService service = ApiClient.createService();
}
