/*
 * Holds the id, name and interest rate of an activatable saving product. The activation list shows
 * the name as each row's title and the rate as its detail.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** A saving product the customer can activate. */
public class SavingActivatableProduct implements Serializable {
    private String productId;
    private String productName;
    private String interestRate;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getInterestRate() {
        return interestRate;
    }
}
