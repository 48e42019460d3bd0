/*
 * Describes one funds source that can be offered for a payment. It holds the source code, display
 * texts, icon, availability and default flags, account type, display item lists, coupon data, and
 * a default-account flag stored as a string. Equality and hashing use only fundsSource and
 * accountType, so two entries with the same pair count as the same source however their other
 * fields differ. The predicate methods classify the entry from fundsSource and defaultAccount, and
 * getName turns that classification into one of four fixed labels.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * 资金来源信息实体
 */
public class FundsSourceInfoDisplay implements Serializable {
    /**
     * 是否为默认支付方式.
     */
    private boolean isDefault;

    /**
     * 资金来源编码.
     */
    private String fundsSource;

    /**
     * 资金来源展示文案.
     */
    private String fundsSourceDisplay;

    /**
     * 资金来源描述.
     */
    private String displayContent;

    /**
     * Boolean flag kept apart from the OD checks below, which look only at fundsSource.
     */
    private boolean signOD;

    /**
     * 是否可用.
     */
    private boolean available;

    /**
     * 资金来源图标地址.
     */
    private String icon;

    /**
     * Stored as a string and never parsed or compared here.
     */
    private String order;

    private List<DisplayItemsBean> displayItems;

    private String accountType;

    private List<String> availableCoupons;

    private List<ODDisplayGroupResp> odDisplayItems;

    private String payMethod;

    /**
     * A string rather than a boolean; isDefaultAccount treats only the exact lowercase text true
     * as set.
     */
    private String defaultAccount;

    private List<String> optimalCouponScheme;

    // 最优优惠金额
    private String optimalDiscountAmount;

    public List<String> getOptimalCouponScheme() {
        return optimalCouponScheme;
    }

    public void setOptimalCouponScheme(List<String> optimalCouponScheme) {
        this.optimalCouponScheme = optimalCouponScheme;
    }

    public String getOptimalDiscountAmount() {
        return optimalDiscountAmount;
    }

    public void setOptimalDiscountAmount(String optimalDiscountAmount) {
        this.optimalDiscountAmount = optimalDiscountAmount;
    }

    /**
     * Compares only fundsSource and accountType, null-safely through Objects.equals. Using
     * getClass() rather than instanceof keeps a subclass instance from equaling this class. For
     * example, two entries with fundsSource OD and the same accountType are equal even if one is
     * available and the other is not.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FundsSourceInfoDisplay that = (FundsSourceInfoDisplay) o;
        return Objects.equals(fundsSource, that.fundsSource) &&
                Objects.equals(accountType, that.accountType);
    }

    public String getAccountType() {
        return accountType;
    }

    public List<String> getAvailableCoupons() {
        return availableCoupons;
    }

    public String getDisplayContent() {
        return displayContent;
    }

    public List<DisplayItemsBean> getDisplayItems() {
        return displayItems;
    }

    /**
     * 获取资金来源.
     *
     * @return fundsSource
     */
    public String getFundsSource() {
        return fundsSource;
    }

    /**
     * 获取资金来源文案展示.
     *
     * @return fundsSourceDisplay
     */
    public String getFundsSourceDisplay() {
        return fundsSourceDisplay;
    }

    public String getIcon() {
        return icon;
    }

    /**
     * The checks run in a fixed order and the first match wins. A default account gets the
     * main-account label even when fundsSource is OD; otherwise an exact OD is checked next, then
     * an exact OD_COMBINED. Everything else, including a null fundsSource, gets the other-account
     * label.
     */
    public String getName() {
        if (isDefaultAccount()) {
            return "主账户";
        }
        if (isOdFundsSource()) {
            return "单独OD";
        }
        if (isOdCombinedFundsSource()) {
            return "OD组合";
        }
        return "其他账户";
    }

    public List<ODDisplayGroupResp> getOdDisplayItems() {
        return odDisplayItems;
    }

    public String getOrder() {
        return order;
    }

    public String getPayMethod() {
        return payMethod;
    }

    /**
     * Built from the same two fields as equals, so equal entries hash alike. Changing either field
     * while the entry sits in a hash-based set or map makes it unreachable there.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fundsSource, accountType);
    }

    /**
     * 是否可用.
     *
     * @return 是否可用
     */
    public boolean isAvailable() {
        return available;
    }

    /**
     * 是否为默认支付方式.
     *
     * @return 是否为默认支付方式
     */
    public boolean isDefault() {
        return isDefault;
    }

    /**
     * Case-sensitive and null-safe: a defaultAccount of true returns true, while TRUE, yes or null
     * return false.
     */
    public boolean isDefaultAccount() {
        return "true".equals(defaultAccount);
    }

    /**
     * 是否为默认支付方式.
     *
     * @return 是否为默认支付方式
     */
    public boolean isIsDefault() {
        // Reads the same field as isDefault(), and setIsDefault writes the same field as
        // setDefault, so both accessor pairs stay in step.
        return isDefault;
    }

    /**
     * Substring match, so it is true for OD, for OD_COMBINED and for any other code containing OD,
     * unlike the exact checks below. A null fundsSource gives false.
     */
    public boolean isOd() {
        return fundsSource != null && fundsSource.contains("OD");
    }

    /**
     * 是否是OD组合资金来源.
     *
     * @return OD组合资金来源
     */
    public boolean isOdCombinedFundsSource() {
        // Exact, case-sensitive match; OD alone does not qualify.
        return "OD_COMBINED".equals(fundsSource);
    }

    /**
     * 是否是OD资金来源.
     *
     * @return OD资金来源
     */
    public boolean isOdFundsSource() {
        // Exact match, so OD_COMBINED is not counted here even though isOd accepts it.
        return "OD".equals(fundsSource);
    }

    public boolean isSignOD() {
        return signOD;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    public void setAvailableCoupons(List<String> availableCoupons) {
        this.availableCoupons = availableCoupons;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setDisplayContent(String displayContent) {
        this.displayContent = displayContent;
    }

    public void setDisplayItems(List<DisplayItemsBean> displayItems) {
        this.displayItems = displayItems;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setFundsSourceDisplay(String fundsSourceDisplay) {
        this.fundsSourceDisplay = fundsSourceDisplay;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setIsDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setOdDisplayItems(List<ODDisplayGroupResp> odDisplayItems) {
        this.odDisplayItems = odDisplayItems;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setSignOD(boolean signOD) {
        this.signOD = signOD;
    }

    @Override
    public String toString() {
        // Lists most fields but leaves out odDisplayItems, payMethod and defaultAccount, so those
        // do not appear in this text.
        return "FundsSourceInfoDisplay{"
                + "isDefault=" + isDefault
                + ", fundsSource='" + fundsSource + '\''
                + ", fundsSourceDisplay='" + fundsSourceDisplay + '\''
                + ", displayContent='" + displayContent + '\''
                + ", signOD=" + signOD
                + ", available=" + available
                + ", order='" + order + '\''
                + ", icon='" + icon + '\''
                + ", displayItems=" + displayItems
                + ", accountType='" + accountType + '\''
                + ", availableCoupons=" + availableCoupons
                + ", optimalCouponScheme=" + optimalCouponScheme
                + ", optimalDiscountAmount='" + optimalDiscountAmount + '\''
                + '}';
    }

    /**
     * Its only constructor takes label and value, so key and order start as null until set.
     */
    public static class DisplayItemsBean implements Serializable {
        private String label;
        private String value;
        private String key;
        private String order;

        public DisplayItemsBean(String label, String value) {
            this.label = label;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getLabel() {
            return label;
        }

        public String getOrder() {
            return order;
        }

        public String getValue() {
            return value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setOrder(String order) {
            this.order = order;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
