/*
 * Carries the transaction type, account type and opposite party chosen in the type filter popup.
 * The popup reads these values to pre-check options, writes the checked options back, and posts
 * the instance. Each field starts empty, and an empty string is written back when a group has no
 * checked option.
 */
package com.huawei.digitalpayment.customer.homev6.pop;

import java.io.Serializable;

public class TransactionTypeFilterEvent implements Serializable {

    /**
     * Transaction type
     */
    private String transactionType = "";

    /**
     * Account type
     */
    private String accountType = "";

    /**
     * Opposite party
     */
    private String oppositeParty = "";

    public String getAccountType() {
        return accountType;
    }

    public String getOppositeParty() {
        return oppositeParty;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setOppositeParty(String oppositeParty) {
        this.oppositeParty = oppositeParty;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }
}
