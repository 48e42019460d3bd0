/*
 * Fetches the bank cards through ApiClient and reports them to the view, which must implement
 * BankCardsCallback for the casts in both handlers to succeed.
 */
package app.bankcard;

import app.api.ApiClient;
import app.jsbridge.Presenter;
import app.login.callback.LoginCallback;
import http.HttpCallback;
import payment.callback.BankCardsCallback;

import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;

public final class BankCardsLoader extends Presenter<LoginCallback> {

    public BankCardsLoader(LoginCallback callback) {
        super(callback);
    }

    public final void loadBankCards(boolean showLoading) {
        // Failure reports null instead of a list, so the view has to treat null as a failed load;
        // the error message is not forwarded.
        request(ApiClient.createService().getBankCards(), new HttpCallback<BankCardsResp>(view, showLoading, "getBankCards") {
            @Override
            public final void onFailure(String str) {
                ((BankCardsCallback) BankCardsLoader.this.view).onBankCardsLoaded(null);
            }

            @Override
            public final void onSuccess(BankCardsResp bankCardsResp) {
                ((BankCardsCallback) BankCardsLoader.this.view).onBankCardsLoaded(bankCardsResp.getBankCards());
            }
        });
    }
}
