/*
 * Describes one loan product of the market and links it to the customer's contracts of it. Limits
 * are strings, while termDays is an int. The show flag and the detail can both be set after
 * reading. The contract list starts empty and is changed only through the add and clear calls or
 * through the list the getter returns.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** One loan product on the market, with its detail and the customer's contracts of it. */
public class ProductInfo implements Serializable {
    private String productId;
    private String productName;
    private String productNameI18n;
    private String companyName;
    private String logo;
    private String maxLimit;
    private String minLimit;
    private String avaiableLimit;
    private int termDays;
    private boolean show;
    private ProductDetailInfo productDetailInfo;
    /**
     * Built as an empty ArrayList at construction, so adding works before any contract arrives.
     * The getter returns this same list, not a copy.
     */
    private List<LoanContractsInfo> loanContractsInfos = new ArrayList<>();

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductNameI18n() {
        return productNameI18n;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLogo() {
        return logo;
    }

    public String getMaxLimit() {
        return maxLimit;
    }

    public String getMinLimit() {
        return minLimit;
    }

    public String getAvaiableLimit() {
        return avaiableLimit;
    }

    public int getTermDays() {
        return termDays;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * The only flag here with a setter, so a screen can flip it without a new reply.
     */
    public void setShow(boolean show) {
        this.show = show;
    }

    public ProductDetailInfo getProductDetailInfo() {
        return productDetailInfo;
    }

    /**
     * Replaces any detail the reply carried with the one given.
     */
    public void setProductDetailInfo(ProductDetailInfo productDetailInfo) {
        this.productDetailInfo = productDetailInfo;
    }

    public List<LoanContractsInfo> getLoanContractsInfos() {
        return loanContractsInfos;
    }

    /**
     * ArrayList accepts duplicates, so adding the same contract twice lists it twice.
     */
    public void addLoanContractsInfo(LoanContractsInfo info) {
        loanContractsInfos.add(info);
    }

    /**
     * Call this before refilling the list on a reload; otherwise the new contracts are appended
     * after the old ones.
     */
    public void clearLoanContractsInfos() {
        loanContractsInfos.clear();
    }
}
