package login;

import androidx.lifecycle.LiveData;

import app.resource.Result2;

import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import http.BodyParam;
import http.PostRequest;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;

public interface CustomerMsisdnApi {

    @PostRequest("v1/ethiopia/getCustomerMsisdn")
    Observable<LoginCheckResp> fetchCustomerMsisdn();

    @PostRequest("v1/ethiopia/getCustomerMsisdn")
    LiveData<Result2<LoginCheckResp>> fetchCustomerMsisdnLive(
            @BodyParam Map<String, String> body
    );

}
