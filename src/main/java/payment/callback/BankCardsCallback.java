/*
 * Extends LoginCallback with one method through which an implementer receives the loaded card
 * entries as an ArrayList.
 */
package payment.callback;

import app.login.callback.LoginCallback;

import com.huawei.digitalpayment.customer.httplib.response.BankCardsResp;

import java.util.ArrayList;

/**
 * 绑定银行卡列表回调
 */
public interface BankCardsCallback extends LoginCallback {

    void onBankCardsLoaded(ArrayList<BankCardsResp.BankCardBean> cards);
}
