/*
 * Routes the result of one HTTP call to one of two presenters, chosen by the constructor used:
 * kind 0 holds an AuthPresenter and kind 1 a RegisterPresenter. Each constructor sets kind and
 * presenter as a pair, so the casts in onFailure and onSuccess always match the stored presenter.
 * The operation string is kept for the whole call and handed on when it completes.
 */
package app.bankcard;

import android.text.TextUtils;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.register.RegisterPresenter;
import app.register.RegisterView;
import http.HttpCallback;
import payment.callback.BaseResponseCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.login_module.logincheck.LoginCheckResp;

public final class AuthOperationCallback extends HttpCallback {

    public final int kind;
    public final Presenter presenter;

    public final String operation;

    public AuthOperationCallback(AuthPresenter authPresenter, LoginCallback loginCallback, String operation) {
        super(loginCallback, true, "authSensitiveOperation");
        kind = 0;
        this.presenter = authPresenter;
        this.operation = operation;
    }

    @Override
    public final void onFailure(String message) {
        switch (this.kind) {
            case 0:
                ((BaseResponseCallback) ((AuthPresenter) this.presenter).view).onResponseWithMessage(null, this.operation);
                break;
            default:
                // The view must also implement RegisterView, or the cast below throws; a null view
                // makes this failure a no-op.
                LoginCallback loginCallback = (LoginCallback) ((RegisterPresenter) this.presenter).view;
                if (loginCallback != null) {
                    ((RegisterView) loginCallback).onQueryLoginTypeError();
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ((BaseResponseCallback) ((AuthPresenter) this.presenter).view).onResponseWithMessage((BaseResp) result, this.operation);
                break;
            default:
                LoginCheckResp loginCheckResp = (LoginCheckResp) result;
                // A null response and an empty msisdn both become "", so queryLoginType never gets
                // null; a response whose msisdn is null yields queryLoginType(operation, "").
                String msisdn = (loginCheckResp == null || TextUtils.isEmpty(loginCheckResp.getMsisdn())) ? "" : loginCheckResp.getMsisdn();
                ((RegisterPresenter) this.presenter).queryLoginType(this.operation, msisdn);
                break;
        }
    }

    public AuthOperationCallback(RegisterPresenter registerPresenter, LoginCallback loginCallback, String operation) {
        super(loginCallback, false);
        kind = 1;
        this.presenter = registerPresenter;
        this.operation = operation;
    }
}
