/*
 * HTTP callback for the reset-PIN commit request: on success it tells the presenter's view that
 * the PIN was reset, and on failure it does nothing itself.
 */
package login.resetpin;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import http.HttpCallback;

/**
 * class extends httpCall
 *
 */
public final class ResetPinCommitCallback extends HttpCallback<BaseResp> {

    public final ResetPinCommitPresenter presenter;

    public ResetPinCommitCallback(ResetPinCommitPresenter presenter, LoginCallback loginCallback) {
        // The loginCallback goes to the base class; the presenter is kept only to reach its view
        // on success.
        super(loginCallback, false);
        this.presenter = presenter;
    }

    @Override
    public void onFailure(String stCode) {
        // 失败时不做处理
    }

    @Override
    public void onSuccess(BaseResp successResp) {
        // Reads presenter.view when the response arrives, so the presenter must still hold its
        // view at that time.
        presenter.view.onResetPinSucceeded();
    }

}
