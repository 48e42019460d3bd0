/*
 * A reply describing a fixed-time saving product: its name, rate and minimum opening balance as
 * strings, plus a nested FinanceProductInfo holding the account, balance and term of the product.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** A fixed-time saving product: its name, rate and detail. */
public class TimeSavingProductInfo extends BaseResp {
    private String productName;
    private String interestRate;
    private FinanceProductInfo productInfo;
    private String minOpeningBalance;

    public String getProductName() {
        return productName;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public FinanceProductInfo getProductInfo() {
        return productInfo;
    }

    public String getMinOpeningBalance() {
        return minOpeningBalance;
    }
}
