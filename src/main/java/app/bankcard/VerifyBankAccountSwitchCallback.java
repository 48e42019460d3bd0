/*
 * Completes either a bank account verification or a biometric opening request, picking the target
 * view by kind. Verification hands the view a VerifyBankAccountResp, or null on failure. The
 * biometric path wraps a failure message in a BaseResp and sends it to onResponse, while a success
 * goes to onSuccess.
 */
package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.callback3.BaseRespCallback;
import http.HttpCallback;
import presenter.OpenBiometricPresenter;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.VerifyBankAccountResp;

/**
 * kind 0 serves VerifyBankAccountPresenter and kind 1 serves OpenBiometricPresenter.
 * Each constructor fixes kind and presenter together, so the casts always match.
 */
public final class VerifyBankAccountSwitchCallback extends HttpCallback {

    public final int kind;
    public final Presenter presenter;

    public VerifyBankAccountSwitchCallback(VerifyBankAccountPresenter verifyBankAccountPresenter, LoginCallback loginCallback, boolean showLoading) {
        // Only this constructor lets the caller choose the loading flag; the biometric constructor
        // always passes true.
        super(loginCallback, showLoading);
        kind = 0;
        this.presenter = verifyBankAccountPresenter;
    }

    @Override
    public final void onFailure(String message) {
        switch (this.kind) {
            case 0:
                ((payment.callback.VerifyBankAccountCallback) ((VerifyBankAccountPresenter) this.presenter).view).onVerifySucceeded(null);
                break;
            // Wrapping the message in a BaseResp with a null first argument lets the biometric
            // view handle errors through its normal response method.
            default:
                ((BaseRespCallback) ((OpenBiometricPresenter) this.presenter).view).onResponse(new BaseResp(null, message));
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ((payment.callback.VerifyBankAccountCallback) ((VerifyBankAccountPresenter) this.presenter).view).onVerifySucceeded((VerifyBankAccountResp) result);
                break;
            default:
                ((BaseRespCallback) ((OpenBiometricPresenter) this.presenter).view).onSuccess((BaseResp) result);
                break;
        }
    }

    public VerifyBankAccountSwitchCallback(OpenBiometricPresenter verifyBankAccountSwitchPresenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        kind = 1;
        this.presenter = verifyBankAccountSwitchPresenter;
    }
}
