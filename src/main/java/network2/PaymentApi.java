/*
 * Retrofit service for two payment POST calls whose endpoint is chosen by a path segment.
 */
package network2;

import retrofit2.http.Path;

import retrofit2.http.POST;

import retrofit2.http.Body;

import com.huawei.digitalpayment.customer.httplib.request.TransferRequest;
import com.huawei.digitalpayment.customer.httplib.response.CheckoutResp;
import com.huawei.digitalpayment.customer.httplib.response.TransferResp;


import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface PaymentApi {

    /**
     * The tradeType value is put into the URL, so "transfer" posts to v1/transfer, and the request
     * object is serialized as the body.
     */
    @POST("v1/{tradeType}")
    Observable<TransferResp> transfer(@Path("tradeType") String tradeTypeWithPath, @Body TransferRequest requestBody);

    /**
     * The segment gets a "pre" prefix, so "pay" posts to v1/prepay, with the map sent as the body.
     */
    @POST("v1/pre{tradeType}")
    Observable<CheckoutResp> checkout(@Path("tradeType") String tradeType, @Body Map<String, Object> map);
}
