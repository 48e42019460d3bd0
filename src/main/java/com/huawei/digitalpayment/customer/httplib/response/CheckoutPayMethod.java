/*
 * Describes one payment option at checkout as eight strings: two state flags, display texts for
 * method, account type and balance, a description, a funds source and an icon. Even the flags are
 * strings, so callers compare text rather than booleans.
 */
package com.huawei.digitalpayment.customer.httplib.response;

public class CheckoutPayMethod {
    /**
     * Kept as a string, not a boolean, so a check must compare its text; null means it was never
     * set.
     */
    private String selected;
    private String available;
    private String payMethodDisplay;
    private String accountTypeDisplay;
    private String balanceDisplay;
    private String payMethodDesc;

    /**
     * Not printed by toString, unlike the display fields above.
     */
    private String fundsSource;
    private String icon;

    public String getAccountTypeDisplay() {
        return accountTypeDisplay;
    }

    public String getAvailable() {
        return available;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public String getFundsSource() {
        return fundsSource;
    }

    public String getIcon() {
        return icon;
    }

    public String getPayMethodDesc() {
        return payMethodDesc;
    }

    public String getPayMethodDisplay() {
        return payMethodDisplay;
    }

    public String getSelected() {
        return selected;
    }

    public void setAccountTypeDisplay(String accountTypeDisplay) {
        this.accountTypeDisplay = accountTypeDisplay;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public void setFundsSource(String fundsSource) {
        this.fundsSource = fundsSource;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setPayMethodDesc(String payMethodDesc) {
        this.payMethodDesc = payMethodDesc;
    }

    public void setPayMethodDisplay(String payMethodDisplay) {
        this.payMethodDisplay = payMethodDisplay;
    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    /**
     * Prints six fields for logging or debugging. fundsSource and icon are left out, so two
     * methods that differ only in those print the same text.
     */
    @Override
    public String toString() {
        return "CheckoutPayMethod{" +
            "selected='" + selected + '\'' +
            ", available='" + available + '\'' +
            ", payMethodDisplay='" + payMethodDisplay + '\'' +
            ", accountTypeDisplay='" + accountTypeDisplay + '\'' +
            ", balanceDisplay='" + balanceDisplay + '\'' +
            ", payMethodDesc='" + payMethodDesc + '\'' +
            '}';
    }
}
