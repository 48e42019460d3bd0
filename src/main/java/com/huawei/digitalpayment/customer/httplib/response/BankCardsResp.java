package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Reply of v1/getBankCards: the bank accounts linked to the customer's wallet.
 */
public class BankCardsResp extends BaseResp {
    private ArrayList<BankCardBean> bankCards;

    public ArrayList<BankCardBean> getBankCards() {
        return bankCards;
    }

    /** A linked bank account; the account number only in its masked display form. */
    public static class BankCardBean implements Serializable {
        private String bankCardId;
        private String bankName;
        private String accountNumberDisplay;

        public String getBankCardId() {
            return bankCardId;
        }

        public String getBankName() {
            return bankName;
        }

        public String getAccountNumberDisplay() {
            return accountNumberDisplay;
        }
    }
}
