/*
 * Delivers a data dictionary response to a DataDictPresenter's view: the DataDictResp on success
 * and null on failure, so the view tells the two apart by null.
 */
package app.bankcard;

import app.login.callback.LoginCallback;
import http.HttpCallback;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;

public final class DataDictCallback extends HttpCallback {

    public final DataDictPresenter presenter;

    /**
     * The presenter's callback must implement payment.callback.DataDictCallback, or the casts throw.
     */
    public DataDictCallback(DataDictPresenter dataDictPresenter, LoginCallback loginCallback) {
        super(loginCallback, true, "authSensitiveOperation");
        this.presenter = dataDictPresenter;
    }

    /**
     * The message text is dropped here; the null argument is the only failure signal the view
     * gets.
     */
    @Override
    public final void onFailure(String message) {
        ((payment.callback.DataDictCallback) this.presenter.view).onDataDictLoaded(null);
    }

    @Override
    public final void onSuccess(Object result) {
        ((payment.callback.DataDictCallback) this.presenter.view).onDataDictLoaded((DataDictResp) result);
    }
}
