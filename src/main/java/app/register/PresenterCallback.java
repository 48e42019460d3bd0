/*
 * Handles the two results that share this callback: register login and customer KYC lookup, chosen
 * by type. The presenter must be a RegisterPresenter for type 0 and a KycRegisterPoller for any
 * other value, or the casts fail.
 */
package app.register;

import app.login.callback.LoginCallback;
import http.HttpCallback;
import app.kyc.register.KycRegisterPoller;
import app.kyc.register.KycRegisterView;
import app.jsbridge.Presenter;
import app.settings.BusinessTokenHolder;

import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.httplib.response.QetCustomerKycFromCrmResp;

public final class PresenterCallback extends HttpCallback {
    // 0: register login, otherwise the customer KYC lookup
    public final int type;
    public final Presenter presenter;

    public PresenterCallback(Presenter presenter, LoginCallback loginCallback, int type) {
        super(loginCallback, true);
        this.type = type;
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(String message) {
        // For the KYC lookup a failure only casts the view, so no error reaches it.
        switch (this.type) {
            case 0:
                ((RegisterView) ((RegisterPresenter) this.presenter).view).onVerifyError(message);
                return;
            default:
                ((KycRegisterView) ((KycRegisterPoller) this.presenter).view).getClass();
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.type) {
            case 0:
                LoginResp loginResp = (LoginResp) result;
                // The token is stored before the view hears of success, so anything the view
                // starts next can already use it.
                BusinessTokenHolder.instance.setToken(loginResp.getToken());
                ((RegisterView) ((RegisterPresenter) this.presenter).view).onLoginSuccess(loginResp);
                return;
            default:
                QetCustomerKycFromCrmResp qetCustomerKycFromCrmResp = (QetCustomerKycFromCrmResp) result;
                ((KycRegisterView) ((KycRegisterPoller) this.presenter).view).showCustomerKyc(qetCustomerKycFromCrmResp);
                return;
        }
    }
}
