/*
 * A reply carrying a saving product's balance as a string and its transactions as TransactionInfo
 * entries, the same type the loan and overdraft contracts use.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** A saving product with its balance and transactions. */
public class SavingProductInfo extends BaseResp {
    private String balance;

    private List<TransactionInfo> transactionList;

    public String getBalance() {
        return balance;
    }

    public List<TransactionInfo> getTransactionList() {
        return transactionList;
    }
}
