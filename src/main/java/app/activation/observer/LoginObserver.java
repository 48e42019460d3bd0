/*
 * Feeds a login request's result into the activation view model: the response goes to loginResult,
 * a failure to exception, and completion turns loading off, so the view reacts through those
 * fields alone.
 */
package app.activation.observer;

import app.observer.ResultCallback;

import com.huawei.common.exception.BaseException;
import com.huawei.digitalpayment.customer.httplib.response.LoginResp;
import com.huawei.digitalpayment.customer.login_module.activation.viewmodel.AccountActivationViewModel;

public final class LoginObserver extends ResultCallback {
    public final AccountActivationViewModel viewModel;

    public LoginObserver(AccountActivationViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public final void onNext(Object value) {
        // The cast assumes the stream emits a LoginResp; any other type throws ClassCastException
        // here.
        LoginResp loginResp = (LoginResp) value;
        this.viewModel.loginResult.setValue(loginResp);
    }

    @Override
    public final void onFailure(BaseException baseException) {
        this.viewModel.exception.setValue(baseException);
    }

    @Override
    public final void onComplete() {
        this.viewModel.loading.setValue(Boolean.FALSE);
    }
}
