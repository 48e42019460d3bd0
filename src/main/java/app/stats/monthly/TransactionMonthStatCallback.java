/*
 * Receives the month statistics reply for a TransactionMonthStatRequest and passes the month list
 * to the request's view, cast to TransactionStatListener. A failure passes null instead, so the
 * listener handles both outcomes in one method.
 */
package app.stats.monthly;

import com.huawei.digitalpayment.customer.httplib.response.TransactionMonthStatGraphResp;

import http.HttpCallback;
import app.login.callback.LoginCallback;
import stats.TransactionStatListener;

public final class TransactionMonthStatCallback extends HttpCallback {

    public final TransactionMonthStatRequest request;

    public TransactionMonthStatCallback(TransactionMonthStatRequest request, LoginCallback callback) {
        super(callback, false, "queryTransactionMonthStatGraph");
        this.request = request;
    }

    @Override
    public void onSuccess(Object o) {
        // A reply of any type other than TransactionMonthStatGraphResp throws ClassCastException
        // here, before the view is told.
        TransactionMonthStatGraphResp response = (TransactionMonthStatGraphResp) o;
        ((TransactionStatListener) this.request.view).onMonthStatsLoaded(response.getTransactionMonthList());
    }

    @Override
    public void onFailure(String s) {
        ((TransactionStatListener) this.request.view).onMonthStatsLoaded(null);
    }
}
