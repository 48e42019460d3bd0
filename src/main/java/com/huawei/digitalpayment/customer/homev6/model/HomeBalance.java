package com.huawei.digitalpayment.customer.homev6.model;

import java.io.Serializable;

/**
 * One balance of the customer as v1/queryMultiBalance gives it; {@code forward} is the route of its
 * detail page (its text also tells the main, reward and USD balances apart).
 */
public class HomeBalance implements Serializable {

    private String balanceId;

    private String amount;

    private String amountDisplay;

    private String currency;

    private String accountTypeNameDisplay;

    private String forward;

    public String getBalanceId() {
        return balanceId;
    }

    public void setBalanceId(String balanceId) {
        this.balanceId = balanceId;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public String getCurrency() {
        return currency;
    }

    public String getAccountTypeNameDisplay() {
        return accountTypeNameDisplay;
    }

    public void setAccountTypeNameDisplay(String accountTypeNameDisplay) {
        this.accountTypeNameDisplay = accountTypeNameDisplay;
    }

    public String getForward() {
        return forward;
    }
}
