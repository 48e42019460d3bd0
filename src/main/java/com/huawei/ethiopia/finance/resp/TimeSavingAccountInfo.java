/*
 * Holds one fixed-time saving account's balance, capitalized total, rate and maturity date, all as
 * strings from the gateway. Any date or number parsing falls to the caller.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** A fixed-time saving account: balance, interest, rate and maturity. */
public class TimeSavingAccountInfo implements Serializable {
    private String balance;
    private String totalCapitalizationAmount;
    private String rateValue;
    private String maturityDate;

    public String getBalance() {
        return balance;
    }

    public String getTotalCapitalizationAmount() {
        return totalCapitalizationAmount;
    }

    public String getRateValue() {
        return rateValue;
    }

    public String getMaturityDate() {
        return maturityDate;
    }
}
