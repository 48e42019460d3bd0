/*
 * Serves two presenters from one class. Kind 0 is built for UnlinkBankCardPresenter and passes a
 * BaseResp to a BaseResultCallback view, or null on failure. Kind 1 is built for KycAuthPresenter
 * and passes a NationalAuthUrlResp to a NationalAuthView, or shows the failure message. Each
 * constructor sets kind and presenter as a pair, which keeps the casts in both handlers valid.
 */
package app.bankcard;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.register.KycAuthPresenter;
import app.register.NationalAuthView;
import http.HttpCallback;
import payment.callback.BaseResultCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.NationalAuthUrlResp;

public final class UnlinkBankCardCallback extends HttpCallback {

    public final int kind;

    public final Presenter presenter;

    public UnlinkBankCardCallback(KycAuthPresenter kycAuthPresenter, LoginCallback loginCallback) {
        super(loginCallback, true);
        // Any kind other than 0 takes the default branches, which cast the presenter to
        // KycAuthPresenter.
        this.kind = 1;
        this.presenter = kycAuthPresenter;
    }

    @Override
    public final void onFailure(String message) {
        switch (this.kind) {
            case 0:
                ((BaseResultCallback) ((UnlinkBankCardPresenter) this.presenter).view).onResultReceived(null);
                break;
            // Unlike kind 0, a failure here shows the message text instead of passing null.
            default:
                ((NationalAuthView) ((KycAuthPresenter) this.presenter).view).showMessage(message);
                break;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                ((BaseResultCallback) ((UnlinkBankCardPresenter) this.presenter).view).onResultReceived((BaseResp) result);
                break;
            default:
                ((NationalAuthView) ((KycAuthPresenter) this.presenter).view).onNationalAuthUrl((NationalAuthUrlResp) result);
                break;
        }
    }

    public UnlinkBankCardCallback(UnlinkBankCardPresenter unlinkBankCardPresenter, LoginCallback loginCallback) {
        super(loginCallback, true, "unLinkBankCard");
        this.kind = 0;
        this.presenter = unlinkBankCardPresenter;
    }
}
