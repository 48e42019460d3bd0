/*
 * Response model for the transaction stat summary, extending BaseResp with a net balance, credit
 * and debit totals, a transaction count and a per-type list of TransactionStatementBean entries.
 * Every amount and the count are kept as strings, so code that sums, compares or formats them must
 * parse them first.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.ArrayList;

public class TransactionStatData extends BaseResp {
    /**
     * Net balance.
     */
    private String netBalance;

    /**
     * Total credit amount.
     */
    private String totalCreditAmount;

    /**
     * Total debit amount.
     */
    private String totalDebitAmount;

    /**
     * Total transaction count.
     */
    private String totalTransactionCount;

    /**
     * Transaction type amount list.
     */
    private ArrayList<TransactionStatementBean> transactionTypeAmountList;

    public String getNetBalance() {
        return netBalance;
    }

    public String getTotalCreditAmount() {
        return totalCreditAmount;
    }

    public String getTotalDebitAmount() {
        return totalDebitAmount;
    }

    public String getTotalTransactionCount() {
        return totalTransactionCount;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * object; it is null until a list is set.
     */
    public ArrayList<TransactionStatementBean> getTransactionTypeAmountList() {
        return transactionTypeAmountList;
    }

    /**
     * Stored exactly as given, with no check of its number format.
     */
    public void setNetBalance(String netBalance) {
        this.netBalance = netBalance;
    }

    public void setTotalCreditAmount(String totalCreditAmount) {
        this.totalCreditAmount = totalCreditAmount;
    }

    public void setTotalDebitAmount(String totalDebitAmount) {
        this.totalDebitAmount = totalDebitAmount;
    }

    public void setTotalTransactionCount(String totalTransactionCount) {
        this.totalTransactionCount = totalTransactionCount;
    }

    public void setTransactionTypeAmountList(
            ArrayList<TransactionStatementBean> transactionTypeAmountList) {
        this.transactionTypeAmountList = transactionTypeAmountList;
    }
}
