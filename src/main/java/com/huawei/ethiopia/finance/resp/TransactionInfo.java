/*
 * Holds the id, type, time and amount of one transaction, all as strings with no parsing here. The
 * same class fills the transaction lists of CreditContractsInfo, LoanContractsInfo and
 * SavingProductInfo.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One transaction of a loan, overdraft or saving account. */
public class TransactionInfo implements Serializable {
    private String transactionId;
    private String transactionType;
    private String transactionTime;
    private String amount;

    public String getTransactionId() {
        return transactionId;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getTransactionTime() {
        return transactionTime;
    }

    public String getAmount() {
        return amount;
    }
}
