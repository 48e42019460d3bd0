/*
 * Routes the result of an HTTP request to a login or registration view, choosing the path by the
 * integer type fixed at construction. Type 0 expects the presenter to be a SimpleCallback whose
 * view is a VerifyListener; success calls onVerified and failure does nothing. Any other type
 * expects a RegisterPresenter whose view is a RegisterView. For that type, success passes the
 * QueryLoginTypeForRegisterResp to showLoginTypeOptions and failure calls resetState.
 */
package app.misc;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.response.QueryLoginTypeForRegisterResp;

import http.HttpCallback;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import app.register.RegisterPresenter;
import app.register.RegisterView;

public final class LoginRequestCallback extends HttpCallback {
    public final int type;
    public final Presenter callback;

    /**
     * The view and a true flag go to the HttpCallback superclass. The presenter is kept so that
     * its view is read again when the response arrives, not captured now.
     */
    public LoginRequestCallback(Presenter presenter, LoginCallback view, int type) {
        super(view, true);
        this.type = type;
        this.callback = presenter;
    }

    private final void onTextNotified(String message) {
    }

    @Override
    public final void onFailure(String message) {
        switch (type) {
            case 0:
                break;
            default: {
                LoginCallback callback = (LoginCallback) ((RegisterPresenter) this.callback).view;
                // The presenter's view is read at response time and may be null, in which case the
                // view is left untouched.
                if (callback != null) {
                    ((RegisterView) callback).resetState();
                }
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (type) {
            case 0: {
                BaseResp response = (BaseResp) o;
                ((VerifyListener) ((LoginCallback) ((SimpleCallback) callback).view)).onVerified();
                return;
            }
            default: {
                QueryLoginTypeForRegisterResp response = (QueryLoginTypeForRegisterResp) o;
                LoginCallback callback = (LoginCallback) ((RegisterPresenter) this.callback).view;
                if (callback != null) {
                    ((RegisterView) callback).showLoginTypeOptions(response);
                }
                return;
            }
        }
    }
}
