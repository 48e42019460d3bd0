package app.transaction.ui;

import com.huawei.digitalpayment.customer.httplib.bean.TransactionRecordsBean;

import http.HttpCallback;
import app.login.callback.LoginCallback;

import java.util.ArrayList;

/**
 * Sends the daily transaction-type records from the response to the presenter's view.
 */
public final class TransactionTypeCallback extends HttpCallback {
    public final TransactionTypePresenter presenter;

    public TransactionTypeCallback(TransactionTypePresenter presenter, LoginCallback view, boolean z) {
        super(view, z);
        this.presenter = presenter;
    }

    @Override // app.http.HttpCallback
    public final void onSuccess(Object obj) {
        TransactionRecordsBean transactionRecordsBean = (TransactionRecordsBean) obj;
        Object object;
        // presenter.view must implement TransactionTypeView, or this cast throws.
        object = this.presenter.view;
        ((TransactionTypeView) object).showRecords(transactionRecordsBean.getTransactionTypeDailyList());
    }

    @Override // app.http.HttpCallback
    public final void onFailure(String errorCode) {
        Object object;
        object = this.presenter.view;
        ((TransactionTypeView) object).showRecords(new ArrayList<>());
    }
}
