package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One saving product held by the customer: account, balance and rate. */
public class FinanceProductInfo implements Serializable {
    private String productId;
    /** The activation agreement page of the product. */
    public String protocolUrl;
    private String productUnquieID;
    private String accountNo;
    private String balance;
    private String productRateValue;
    private String termValue;
    private String termUnit;

    public String getProductId() {
        return productId;
    }

    public String getProductUnquieID() {
        return productUnquieID;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getProductRateValue() {
        return productRateValue;
    }

    public String getTermValue() {
        return termValue;
    }

    /** AR (automatic renewal), D, M or Y. */
    public String getTermUnit() {
        return termUnit;
    }
}
