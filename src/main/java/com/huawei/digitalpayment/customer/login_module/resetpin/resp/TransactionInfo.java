/*
 * Serializable value for one entered transaction, with the amount, currency, reference number and
 * date all kept as strings.
 */
package com.huawei.digitalpayment.customer.login_module.resetpin.resp;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class TransactionInfo implements Serializable {
    private String amount;
    private String currency;
    private String referenceNumber;
    private String transactionDate;

    /**
     * The argument order is amount, referenceNumber, currency, date, which differs from the field
     * order. Swapping the second and third arguments puts the currency into the reference number.
     */
    public TransactionInfo(String amount, String referenceNumber, String currency, String transactionDate) {
        this.amount = amount;
        this.referenceNumber = referenceNumber;
        this.currency = currency;
        this.transactionDate = transactionDate;
    }

    public String getAmount() {
        return this.amount;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getReferenceNumber() {
        return this.referenceNumber;
    }

    public String getTransactionDate() {
        return this.transactionDate;
    }

    public void setAmount(String str) {
        this.amount = str;
    }

    public void setCurrency(String str) {
        this.currency = str;
    }

    public void setReferenceNumber(String str) {
        this.referenceNumber = str;
    }

    public void setTransactionDate(String str) {
        this.transactionDate = str;
    }

    /**
     * Joins the amount, reference number and date with commas and leaves the currency out, so
     * "100", "A1" and "d" give "100,A1,d"; null fields print as "null".
     */
    @Override
    @NonNull
    public String toString() {
        return this.amount + "," + this.referenceNumber + "," + this.transactionDate;
    }
}
