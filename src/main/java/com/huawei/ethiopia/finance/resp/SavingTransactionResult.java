package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The result of a deposit to or withdrawal from saving. */
public class SavingTransactionResult extends BaseResp {
    private String transactionAmount;
    private String balance;

    public String getTransactionAmount() {
        return transactionAmount;
    }

    public String getBalance() {
        return balance;
    }
}
