/*
 * Delivers the result of the transaction type request to the presenter's view. On success the view
 * shows the daily list from the returned TransactionRecordsBean, and on failure it shows an empty
 * list. Either way the view gets a showRecords call.
 */
package app.transaction.ui;

import com.huawei.digitalpayment.customer.httplib.bean.TransactionRecordsBean;

import http.HttpCallback;
import app.login.callback.LoginCallback;

import java.util.ArrayList;

public final class TransactionTypeCallback extends HttpCallback {
    public final TransactionTypePresenter presenter;

    public TransactionTypeCallback(TransactionTypePresenter presenter, LoginCallback view, boolean showLoading) {
        super(view, showLoading);
        this.presenter = presenter;
    }

    @Override // app.http.HttpCallback
    public final void onSuccess(Object result) {
        TransactionRecordsBean transactionRecordsBean = (TransactionRecordsBean) result;
        // presenter.view must implement TransactionTypeView, or this cast throws.
        ((TransactionTypeView) this.presenter.view).showRecords(transactionRecordsBean.getTransactionTypeDailyList());
    }

    @Override // app.http.HttpCallback
    public final void onFailure(String errorCode) {
        Object object;
        object = this.presenter.view;
        ((TransactionTypeView) object).showRecords(new ArrayList<>());
    }
}
