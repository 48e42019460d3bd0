package com.huawei.bank.model;

/**
 * One of the customer's balances as the app keeps them (a JSON list): the account it belongs to
 * (forward, e.g. "home_balance"), its amount and currency.
 */
public class BalanceInfo {
    private String forward;
    private String accountTypeNameDisplay;
    private String amount;
    private String amountDisplay;
    private String currency;

    public String getForward() {
        return forward;
    }

    public void setAccountTypeNameDisplay(String accountTypeNameDisplay) {
        this.accountTypeNameDisplay = accountTypeNameDisplay;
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
}
