/*
 * Drives the phone-number step of login. checkMsisdn runs a login check and, on success, passes
 * the returned encrypted msisdn (or "") to queryLoginType. When a terms version is stored,
 * queryLoginType sends the login-type query with device and network details and posts the
 * response, with the encrypted msisdn attached, to loginResult. Without a stored terms version it
 * sends configVerify through ConfigVerifyCallback instead. Each query cancels the previous request
 * of the same kind, and onCleared cancels both held requests.
 */
package com.huawei.digitalpayment.customer.login_module.login.viewmodel;

import toast.ToastUtils2;

import app.util3.PreferenceStore;

import login.LoginCheckTask;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import app.ixmezo.ViewModelCallback;

import app.net.RequestCallback;

import app.loginconfig.ConfigVerifyCallback;

import app.resource.Resource;

import com.blankj.utilcode.util.Utils;
import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.baselib.mvvm.BaseViewModel;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.login.repository.GetConfigVerifyRepository;
import com.huawei.digitalpayment.customer.login_module.login.repository.QueryLoginTypeRepository;
import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

import java.util.HashMap;

public class LoginViewModel extends BaseViewModel {
    public final MutableLiveData<Resource<LoginResp>> loginResult = new MutableLiveData<>();

    public final MutableLiveData<Resource<String>> msisdnResult = new MutableLiveData<>();

    /**
     * Latest configVerify request, kept so a later query or onCleared can cancel it; it stays null
     * until a query runs with no stored terms version.
     */
    public GetConfigVerifyRepository configVerifyRepository;
    /**
     * Latest login-type request, kept for cancelling in the same way; it stays null until a query
     * runs with a stored terms version.
     */
    public QueryLoginTypeRepository loginTypeRepository;

    public final void checkMsisdn(String msisdn) {
        launchRequest(new LoginCheckTask(new ViewModelCallback(), new HashMap<>(), new MutableLiveData<>(null)).result, new app.net.RequestCallback<LoginCheckResp>() {
            @Override
            public void onSuccess(LoginCheckResp body) {
                String encryptMsisdn = "";
                // A null body or an empty msisdn falls back to "", and the login-type query still
                // runs with that empty value.
                if (body != null && !TextUtils.isEmpty(body.getMsisdn())) {
                    encryptMsisdn = body.getMsisdn();
                }
                msisdnResult.setValue(Resource.success(encryptMsisdn));
                // msisdnResult is posted before the query starts, so observers get the check
                // result while loginResult switches to loading.
                queryLoginType(msisdn, encryptMsisdn);
            }

            @Override
            public void onLoading(LoginCheckResp data) {
                msisdnResult.setValue(Resource.loading(null));
            }

            @Override
            public void onError(BaseException e) {
                ToastUtils2.show(1, e.getResponseDesc());
                // A failed check shows the response description as a toast, then is reported as
                // success with "". Unlike onSuccess, no login-type query follows.
                msisdnResult.setValue(Resource.success(""));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public final void queryLoginType(String msisdn, String encryptMsisdn) {
        if (loginTypeRepository != null) {
            loginTypeRepository.cancel();
        }
        // Loading is posted before either branch, so observers see it on the configVerify path as
        // well.
        loginResult.setValue(Resource.loading(null));
        String termsVersion = PreferenceStore.getInstance("").getString("TERMS_VERSION");
        // GetConfigVerifyRepository.saveToLocal writes TERMS_VERSION. While it is empty,
        // configVerify runs in place of the login-type query, and msisdn and encryptMsisdn are
        // handed to ConfigVerifyCallback.
        if (!TextUtils.isEmpty(termsVersion)) {
            QueryLoginTypeRepository repository = new QueryLoginTypeRepository();
            repository.addParams("initiatorMsisdn", msisdn);
            repository.addParams("encryptMsisdn", encryptMsisdn);
            repository.addParams("osVersion", Build.VERSION.RELEASE);
            // deviceType carries the device model here.
            repository.addParams("deviceType", Build.MODEL);
            // "1" when the active network is Wi-Fi, empty otherwise
            ConnectivityManager connectivityManager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo;
            String openWifi;
            // The active network is read only when the manager is non-null. A missing manager, no
            // active network, or a non-Wi-Fi network (for example mobile data) all give "".
            if (connectivityManager != null && (activeNetworkInfo = connectivityManager.getActiveNetworkInfo()) != null
                    && activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                openWifi = "1";
            } else {
                openWifi = "";
            }
            repository.addParams("openWifi", openWifi);
            repository.addParams("deviceToken", PreferenceStore.getInstance("").getString("FIREBASE_TOKEN"));

            // Stored before sending, so a later query or onCleared can cancel this request.
            loginTypeRepository = repository;
            repository.sendRequest(new app.net.RequestCallback<LoginResp>() {
                @Override
                public void onLoading(LoginResp data) {
                }

                @Override
                public void onSuccess(LoginResp body) {
                    // The encrypted msisdn is copied onto the response, so loginResult observers
                    // receive it together with the login type.
                    body.setEncryptMsisdn(encryptMsisdn);
                    loginResult.setValue(Resource.success(body));
                }

                @Override
                public void onError(BaseException e) {
                    // Failures go to loginResult as Resource.error with no data, not to errorData.
                    loginResult.setValue(Resource.error(e, null));
                }

                @Override
                public void onComplete() {
                }
            });
        } else {
            if (configVerifyRepository != null) {
                configVerifyRepository.cancel();
            }
            // A new repository is built each time because its constructor reads the stored terms
            // version and the cached key versions.
            configVerifyRepository = new GetConfigVerifyRepository();
            configVerifyRepository.sendRequest(new ConfigVerifyCallback(this, msisdn, encryptMsisdn));
        }
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Either field may still be null if no query has reached its branch; the checkMsisdn
        // request is not held here.
        if (configVerifyRepository != null) {
            configVerifyRepository.cancel();
        }
        if (loginTypeRepository != null) {
            loginTypeRepository.cancel();
        }
    }
}
