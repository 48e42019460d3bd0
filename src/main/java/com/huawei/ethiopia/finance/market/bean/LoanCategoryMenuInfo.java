/*
 * Describes one loan product inside a menu category: category, loan type, icon, sort order,
 * maximum amount, and product name and time period each in a plain and an I18n form. It is
 * Serializable so it can travel where Java serialization is required, such as an Intent extra.
 * LoanCategoryMarketAdapter displays productNameI18n and the plain timePeriod.
 */
package com.huawei.ethiopia.finance.market.bean;

import java.io.Serializable;

public class LoanCategoryMenuInfo implements Serializable {
    private String category;

    private String icon;

    private String loanType;

    /**
     * Kept as a String and never parsed here, so whatever format arrives is passed on unchanged.
     */
    private String maxLoanAmount;

    /**
     * Defaults to 0 when unset.
     */
    private int order;

    private String productName;

    private String productNameI18n;

    /**
     * The plain period is the one the category adapter shows; timePeriodI18n below is stored
     * separately and is not read by any code in this document.
     */
    private String timePeriod;

    private String timePeriodI18n;

    public String getCategory() {
        return category;
    }

    public String getIcon() {
        return icon;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getMaxLoanAmount() {
        return maxLoanAmount;
    }

    public int getOrder() {
        return order;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getTimePeriod() {
        return timePeriod;
    }

    public String getTimePeriodI18n() {
        return timePeriodI18n;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setMaxLoanAmount(String maxLoanAmount) {
        this.maxLoanAmount = maxLoanAmount;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductNameI18n(String productNameI18n) {
        this.productNameI18n = productNameI18n;
    }

    public void setTimePeriod(String timePeriod) {
        this.timePeriod = timePeriod;
    }

    public void setTimePeriodI18n(String timePeriodI18n) {
        this.timePeriodI18n = timePeriodI18n;
    }
}
