/*
 * Returns the outcome of a bank account verification to a VerifyBankAccountPresenter's view: the
 * VerifyBankAccountResp on success and null on failure.
 */
package app.bankcard;

import app.login.callback.LoginCallback;
import http.HttpCallback;

import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

/**
 * Shows loading. The presenter's callback must implement payment.callback.VerifyBankAccountCallback, or the casts
 * below throw ClassCastException.
 */
public final class VerifyBankAccountCallback extends HttpCallback {

    public final VerifyBankAccountPresenter presenter;

    public VerifyBankAccountCallback(VerifyBankAccountPresenter verifyBankAccountPresenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        presenter = verifyBankAccountPresenter;
    }

    /**
     * The failure message is discarded; null is the only signal the view receives.
     */
    @Override
    public final void onFailure(String message) {
        ((payment.callback.VerifyBankAccountCallback) this.presenter.view).onVerifyFailed(null);
    }

    /**
     * The result is cast to VerifyBankAccountResp, so the request this callback serves must return
     * that type.
     */
    @Override
    public final void onSuccess(Object result) {
        ((payment.callback.VerifyBankAccountCallback) this.presenter.view).onVerifyFailed((VerifyBankAccountResp) result);
    }
}
