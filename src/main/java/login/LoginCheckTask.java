/*
 * NetworkBoundResource subclass for the login check. createCall posts the request map through the
 * repository's CustomerMsisdnApi. saveCallResult pushes the parsed response into the shared
 * MutableLiveData, and loadFromDb hands that same LiveData back as the stored source.
 */
package login;

import app.ixmezo.ViewModelCallback;
import app.resource.Result2;
import app.resource2.NetworkBoundResource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import java.util.HashMap;

public final class LoginCheckTask extends NetworkBoundResource {

    public final ViewModelCallback repository;
    public final HashMap params;
    public final MutableLiveData result2;

    public LoginCheckTask(
            ViewModelCallback repository,
            HashMap params,
            MutableLiveData result2
    ) {
        this.repository = repository;
        this.params = params;
        this.result2 = result2;
    }

    @Override
    public final LiveData<Result2<LoginCheckResp>> createCall() {
        // repository.target must be a CustomerMsisdnApi, or this cast throws ClassCastException.
        CustomerMsisdnApi api = (CustomerMsisdnApi) repository.target;
        return api.fetchCustomerMsisdnLive(params);
    }

    @Override
    public final MutableLiveData loadFromDb() {
        // The base constructor asks before result2 is assigned; a fresh empty value then starts
        // the fetch, and later reads get result2, which saveCallResult fills.
        return result2 != null ? result2 : new MutableLiveData<>(null);
    }

    @Override
    public final void saveCallResult(Object item) {
        LoginCheckResp resp = (LoginCheckResp) item;
        // postValue may be called off the main thread, and observers receive the value later on
        // the main thread.
        result2.postValue(resp);
    }
}
