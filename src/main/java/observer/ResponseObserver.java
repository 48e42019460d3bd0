package observer;

import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import http.HttpCallback;
import upgrade2.UpgradePresenter;
import upgrade2.UpgradeView;

import com.huawei.digitalpayment.customer.httplib.response.UpgradeRep;

/**
 * The upgrade screens' request callback. Kind 1 hands the upgrade reply to the presenter's view:
 * a reply with the form's field rules goes to showUpgrade, one without them (the submitted
 * upgrade) to dismissUpgrade, which opens the success page. The presenter must be an
 * UpgradePresenter whose view is an UpgradeView.
 */
public final class ResponseObserver extends HttpCallback {
    public final int kind;
    public final Presenter presenter;

    public ResponseObserver(Presenter presenter, LoginCallback view, int kind) {
        super(view, true);
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(Object data) {
        UpgradeView view = (UpgradeView) ((UpgradePresenter) this.presenter).view;
        UpgradeRep reply = (UpgradeRep) data;
        if (reply != null && reply.getFieldValidateConfigs() == null) {
            view.dismissUpgrade();
        } else {
            view.showUpgrade(reply);
        }
    }
}
