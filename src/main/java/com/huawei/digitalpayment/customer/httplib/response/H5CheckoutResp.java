/*
 * Carries checkout data for a payment: balance and amount values in both raw and display string
 * forms, currency and unit fields, a prepay id, a subtitle, a list of display strings, a
 * JSONObject of extra params and a list of funds sources. All amounts stay strings, so no
 * arithmetic or rounding happens here. Each funds-source entry is equal to another with the same
 * fundsSource and accountType, which matters if the list is deduplicated or searched.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

import org.json.JSONObject;

public class H5CheckoutResp extends BaseResp {
    private String balance;

    private String currency;

    /**
     * The raw and display forms are separate fields; nothing here derives actualAmountDisplay from
     * actualAmount, so each must be set on its own.
     */
    private String actualAmount;

    private String actualAmountDisplay;

    private String balanceDisplay;

    private String unitType;

    private String unit;

    /**
     * Uses the org.json type, whose get methods throw JSONException for a missing key while its
     * opt methods return a default instead.
     */
    private JSONObject params;

    private String prepayId;

    private String subTitle;

    /**
     * Plain strings, unlike the keyed DisplayItemsBean entries inside each funds source.
     */
    private List<String> displayItems;

    private List<FundsSourceInfoDisplay> fundsSourceInfoDisplay;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getActualAmountDisplay() {
        return actualAmountDisplay;
    }

    public String getBalance() {
        return balance;
    }

    public String getBalanceDisplay() {
        return balanceDisplay;
    }

    public String getCurrency() {
        return currency;
    }

    public List<String> getDisplayItems() {
        return displayItems;
    }

    public List<FundsSourceInfoDisplay> getFundsSourceInfoDisplay() {
        return fundsSourceInfoDisplay;
    }

    public JSONObject getParams() {
        return params;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBalanceDisplay(String balanceDisplay) {
        this.balanceDisplay = balanceDisplay;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayItems(List<String> displayItems) {
        this.displayItems = displayItems;
    }

    public void setFundsSourceInfoDisplay(List<FundsSourceInfoDisplay> fundsSourceInfoDisplay) {
        this.fundsSourceInfoDisplay = fundsSourceInfoDisplay;
    }

    public void setParams(JSONObject params) {
        this.params = params;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }
}
