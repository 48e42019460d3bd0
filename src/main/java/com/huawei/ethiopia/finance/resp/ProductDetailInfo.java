/*
 * Holds a loan product's limit and fees as strings, as they come from the gateway; nothing here
 * parses them.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** The fees and limits of a loan product. */
public class ProductDetailInfo implements Serializable {
    private String availableLimit;
    /**
     * Kept as a string rather than a boolean; reading it as yes or no is left to the caller.
     */
    private String allowRepayInAdvance;
    private String advancedRepaymentFee;
    private String maintenanceFee;
    /**
     * This field and penaltyFeeShowValue are the only ones named as values to show, beside the
     * plain fee fields above.
     */
    private String facilitationFeeShowValue;
    private String penaltyFeeShowValue;

    public String getAvailableLimit() {
        return availableLimit;
    }

    public String getAllowRepayInAdvance() {
        return allowRepayInAdvance;
    }

    public String getAdvancedRepaymentFee() {
        return advancedRepaymentFee;
    }

    public String getMaintenanceFee() {
        return maintenanceFee;
    }

    public String getFacilitationFeeShowValue() {
        return facilitationFeeShowValue;
    }

    public String getPenaltyFeeShowValue() {
        return penaltyFeeShowValue;
    }
}
