/*
 * Sends an authorization code and state to the CRM KYC lookup and reports the result to the view.
 * The view must implement NationalAuthView, because both outcomes cast it to that type.
 */
package app.register;

import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;

import app.api.ApiClient;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;

import http.HttpCallback;

public final class KycAuthPresenter extends Presenter {

    public KycAuthPresenter(LoginCallback loginCallback) {
        super(loginCallback);
    }

    public final void submitAuthorizationCode(String authorizationCode, String state) {
        // The request body carries exactly two entries, state and authorizationCode. A failure
        // message goes to onAuthError, and a successful result is cast to
        // QetCustomerKycFromCrmResp and passed to onKycInfo.
        request(ApiClient.createService().getCustomerKycFromCrm(kotlin.collections.MapsKt.hashMapOf(kotlin.TuplesKt.to("state", state), kotlin.TuplesKt.to("authorizationCode", authorizationCode))), new HttpCallback((LoginCallback) this.view, true) {
            @Override
            public void onFailure(String message) {
                ((NationalAuthView) KycAuthPresenter.this.view).onAuthError(message);
            }

            @Override
            public void onSuccess(Object result) {
                ((NationalAuthView) KycAuthPresenter.this.view).onKycInfo((QetCustomerKycFromCrmResp) result);
            }
        });
    }
}
