/*
 * Retrofit declaration of one POST endpoint in two forms: a call with no body returning an RxJava
 * Observable, and a call sending a string map as its body and returning LiveData of Result2.
 */
package login;

import androidx.lifecycle.LiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface CustomerMsisdnApi {

    @POST("v1/ethiopia/getCustomerMsisdn")
    Observable<LoginCheckResp> fetchCustomerMsisdn();

    @POST("v1/ethiopia/getCustomerMsisdn")
    LiveData<Result2<LoginCheckResp>> fetchCustomerMsisdnLive(
            @Body Map<String, String> body
    );

}
