/*
 * Sends the registration SMS code check and the login type query for a number and reports each
 * outcome to a RegisterView. The presenter starts with the activity as its view; both request
 * callbacks cast that view to RegisterView. A successful verification stores the business token
 * and the field validation rules before the view is told, so the next screen can read both.
 */
package app.register;

import android.os.Build;
import android.text.TextUtils;

import app.api.ApiClient;
import app.login.callback.LoginCallback;
import http.HttpCallback;
import login.ApiServiceProvider;
import login.CustomerMsisdnApi;
import app.jsbridge.Presenter;
import app.settings.BusinessTokenHolder;
import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;
import com.huawei.digitalpayment.customer.httplib.response.RegisterVerifySmsResp;
import com.huawei.digitalpayment.customer.login_module.register.CodeOfRegisterActivity;

import java.util.HashMap;

public final class RegisterPresenter extends Presenter {

    public final CustomerMsisdnApi repository;

    public RegisterPresenter(CodeOfRegisterActivity codeOfRegisterActivity) {
        super(codeOfRegisterActivity);
        this.repository = ApiServiceProvider.createApi();
    }

    public final void verifySmsCode(String otp, String msisdn, String authType) {
        // authType is added only when non-empty, so null or "" leaves the body with just
        // initiatorMsisdn and otp.
        HashMap map = kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("initiatorMsisdn", msisdn), kotlin.TuplesKt.to("otp", otp));
        if (!TextUtils.isEmpty(authType)) {
            map.put("authType", authType);
        }
        request(ApiClient.createService().registerSmsCodeVerify(map), new HttpCallback((LoginCallback) this.view, true) {
            @Override
            public void onFailure(String message) {
                ((RegisterView) RegisterPresenter.this.view).onVerifyError(message);
            }

            @Override
            public void onSuccess(Object result) {
                RegisterVerifySmsResp registerVerifySmsResp = (RegisterVerifySmsResp) result;
                // The token is stored first, then the validation configs, then the view is
                // notified; the view may depend on both being saved.
                BusinessTokenHolder.instance.setToken(registerVerifySmsResp.getToken());
                PreferenceStore.getInstance("");
                // The field validation configs are saved under the key "registerrexp" for later
                // screens to read.
                PreferenceStore.putObject(registerVerifySmsResp.getFieldValidateConfigs(), "registerrexp");
                ((RegisterView) RegisterPresenter.this.view).onLoginSuccess(registerVerifySmsResp);
            }
        });
    }

    public final void queryLoginType(String msisdn, String encryptMsisdn) {
        HashMap hashMap = new HashMap();
        hashMap.put("osVersion", Build.VERSION.RELEASE);
        // Brand and model are joined with no separator; brand "Acme" and model "X1" give "AcmeX1".
        hashMap.put("deviceType", Build.BRAND + Build.MODEL);
        hashMap.put("initiatorMsisdn", msisdn);
        hashMap.put("encryptMsisdn", encryptMsisdn);
        request(ApiClient.createService().queryLoginTypeForRegister(hashMap), new HttpCallback((LoginCallback) this.view, true) {
            @Override
            public void onFailure(String message) {
                LoginCallback loginCallback = (LoginCallback) RegisterPresenter.this.view;
                // Unlike the verify path, this path checks the view first; if the view is null,
                // the result is dropped without a call.
                if (loginCallback != null) {
                    ((RegisterView) loginCallback).onQueryLoginTypeError();
                }
            }

            @Override
            public void onSuccess(Object result) {
                QueryLoginTypeForRegisterResp queryLoginTypeForRegisterResp = (QueryLoginTypeForRegisterResp) result;
                LoginCallback loginCallback = (LoginCallback) RegisterPresenter.this.view;
                if (loginCallback != null) {
                    ((RegisterView) loginCallback).onQueryLoginTypeSuccess(queryLoginTypeForRegisterResp);
                }
            }
        });
    }
}
