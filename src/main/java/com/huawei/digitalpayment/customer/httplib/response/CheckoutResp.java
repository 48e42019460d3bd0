/*
 * Models the checkout response: amounts and their display texts, the counterparty, fees, coupons,
 * pay methods and a list of funds sources, with derived getters on top. Three getters scan
 * fundsSourceInfoDisplay in order and stop at the first match: one finds the default account, one
 * finds the default payment method, and one reads the signed flag of the first entry whose isOd()
 * is true. isCashIn combines the last two. Some list getters guard against null and others return
 * the raw field, and one formats the inherited server timestamp.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import logging.Logger;

import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.annotations.SerializedName;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class CheckoutResp extends BaseResp {

    private String balance;
    private String balanceDisplay;
    private String actualAmount;
    private String actualAmountDisplay;
    private String oppositeNameDisplay;
    private String oppositeName;

    /**
     * Scanned by getDefaultAccountDisplay, getPaymentMethod and isOpenOd. Its order matters
     * because each of them returns at the first matching entry.
     */
    private List<FundsSourceInfoDisplay> fundsSourceInfoDisplay;

    private List<CouponBean> userCoupons;

    private String businessType;

    private String prepayId;

    private String unit;

    private String unitType;

    private String currency;

    private List<String> displayItems;

    private String subTitle;

    /**
     * Gson reads this list from the JSON key payDispayItems, spelled as it is there. Renaming the
     * annotation value breaks the mapping, while renaming the field does not.
     */
    @SerializedName("payDispayItems")
    private List<PayDisplayItem> payDisplayItems;

    private String originalAmountDisplay;

    private String feeAmountDisplay;
    private boolean confirm;

    /**
     * Filled from the JSON key payMethod; Gson ignores the field name itself.
     */
    @SerializedName("payMethod")
    private List<String> payMethods;

    private boolean needShowOd;

    /**
     * Boxed, so it stays null unless a value is set. Unboxing the getter's result without a null
     * check would throw NullPointerException.
     */
    private Boolean needUpgradeLevel;

    private String upgradeMsg;


    private String singleODMsg;


    private String openODMsg;

    private String odAgreementUrl;

    private List<FundsSourceInfoDisplay.DisplayItemsBean> confirmDisplayItems;

    private String organizationName;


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

    public String getBusinessType() {
        return businessType;
    }

    /**
     * Replaces a null list with a new empty one and stores it. Repeated calls then return the same
     * list, and items added to it are kept.
     */
    public List<FundsSourceInfoDisplay.DisplayItemsBean> getConfirmDisplayItems() {
        if (confirmDisplayItems == null) {
            confirmDisplayItems = new ArrayList<>();
        }
        return confirmDisplayItems;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Returns the first entry whose isDefaultAccount() is true, or null when the list is null,
     * empty or has no such entry. With entries [A, B] where both are flagged, A is returned.
     */
    public FundsSourceInfoDisplay getDefaultAccountDisplay() {
        if (fundsSourceInfoDisplay == null || fundsSourceInfoDisplay.isEmpty()) {
            return null;
        }
        for (FundsSourceInfoDisplay sourceInfoDisplay : fundsSourceInfoDisplay) {
            if (sourceInfoDisplay.isDefaultAccount()) {
                return sourceInfoDisplay;
            }
        }
        return null;
    }

    public List<String> getDisplayItems() {
        return displayItems;
    }

    public String getFeeAmountDisplay() {
        return feeAmountDisplay;
    }

    /**
     * Joins the fee text and the unit with one space, so fee "5.00" and unit "U" give "5.00 U". A
     * null part is written as the text null by Java string concatenation.
     */
    public String getFeeAmountDisplayWithUnit() {
        return getFeeAmountDisplay() + " " + getUnit();
    }

    /**
     * Treats the inherited timestamp as milliseconds since the epoch and formats it with the
     * pattern yy/MM/dd HH:mm:ss. Null or empty input gives "". Text that is not a whole number,
     * such as "12a", makes Long.parseLong throw NumberFormatException, which is caught and also
     * gives "".
     */
    public String getFormatServerTimestamp() {
        String timestamp = getServerTimestamp();
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            long time = Long.parseLong(timestamp);
            return TimeUtils.date2String(new Date(time), "yy/MM/dd HH:mm:ss");
        } catch (NumberFormatException e) {
            e.getMessage();
            Logger.error();
            return "";
        }

    }

    public List<FundsSourceInfoDisplay> getFundsSourceInfoDisplay() {
        return fundsSourceInfoDisplay;
    }

    public Boolean getNeedUpgradeLevel() {
        return needUpgradeLevel;
    }

    public String getOdAgreementUrl() {
        return odAgreementUrl;
    }

    public String getOpenODMsg() {
        return openODMsg;
    }

    public String getOppositeName() {
        return oppositeName;
    }

    public String getOppositeNameDisplay() {
        return oppositeNameDisplay;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getOriginalAmountDisplay() {
        return originalAmountDisplay;
    }

    /**
     * Joins the same way as the fee variant: the original amount text, one space, then the unit.
     */
    public String getOriginalAmountDisplayWithUnit() {
        return getOriginalAmountDisplay() + " " + getUnit();
    }

    /**
     * Unlike getConfirmDisplayItems, a null field yields a fresh empty list that is not stored.
     * Items added to that list are lost, and the field stays null.
     */
    public List<PayDisplayItem> getPayDisplayItems() {
        return payDisplayItems == null ? new ArrayList<>() : payDisplayItems;
    }

    public List<String> getPayMethods() {
        return payMethods;
    }

    /**
     * Same scan as getDefaultAccountDisplay but keyed on isIsDefault(). It returns the first
     * flagged entry, or null.
     */
    public FundsSourceInfoDisplay getPaymentMethod() {
        if (fundsSourceInfoDisplay == null || fundsSourceInfoDisplay.isEmpty()) {
            return null;
        }
        for (FundsSourceInfoDisplay sourceInfoDisplay : fundsSourceInfoDisplay) {
            if (sourceInfoDisplay.isIsDefault()) {
                return sourceInfoDisplay;
            }
        }
        return null;
    }

    public String getPrepayId() {
        return prepayId;
    }

    public String getSingleODMsg() {
        return singleODMsg;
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

    public String getUpgradeMsg() {
        return upgradeMsg;
    }

    public List<CouponBean> getUserCoupons() {
        return userCoupons;
    }

    public String getWalletType() {
        return walletType;
    }

    /**
     * True only when no entry is flagged by isIsDefault() and isOpenOd() is true. A null or empty
     * list gives false, because isOpenOd returns false there.
     */
    public boolean isCashIn() {
        return getPaymentMethod() == null && isOpenOd();
    }

    public boolean isConfirm() {
        return confirm;
    }

    public boolean isNeedShowOd() {
        return needShowOd;
    }

    /**
     * Consults only the first entry whose isOd() is true, and returns that entry's isSignOD(),
     * even if a later OD entry is signed. With [OD unsigned, OD signed] the result is false, and
     * with no OD entry it is also false.
     */
    public boolean isOpenOd() {
        if (fundsSourceInfoDisplay == null || fundsSourceInfoDisplay.isEmpty()) {
            return false;
        }
        for (FundsSourceInfoDisplay sourceInfoDisplay : fundsSourceInfoDisplay) {
            if (sourceInfoDisplay.isOd()) {
                return sourceInfoDisplay.isSignOD();
            }
        }
        return false;
    }

    private String walletType;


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

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setConfirm(boolean confirm) {
        this.confirm = confirm;
    }

    public void setConfirmDisplayItems(List<FundsSourceInfoDisplay.DisplayItemsBean> confirmDisplayItems) {
        this.confirmDisplayItems = confirmDisplayItems;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayItems(List<String> displayItems) {
        this.displayItems = displayItems;
    }

    public void setFeeAmountDisplay(String feeAmountDisplay) {
        this.feeAmountDisplay = feeAmountDisplay;
    }

    public void setFundsSourceInfoDisplay(List<FundsSourceInfoDisplay> fundsSourceInfoDisplay) {
        this.fundsSourceInfoDisplay = fundsSourceInfoDisplay;
    }

    public void setNeedShowOd(boolean needShowOd) {
        this.needShowOd = needShowOd;
    }

    public void setNeedUpgradeLevel(Boolean needUpgradeLevel) {
        this.needUpgradeLevel = needUpgradeLevel;
    }

    public void setOdAgreementUrl(String odAgreementUrl) {
        this.odAgreementUrl = odAgreementUrl;
    }

    public void setOpenODMsg(String openODMsg) {
        this.openODMsg = openODMsg;
    }

    public void setOppositeName(String oppositeName) {
        this.oppositeName = oppositeName;
    }

    public void setOppositeNameDisplay(String oppositeNameDisplay) {
        this.oppositeNameDisplay = oppositeNameDisplay;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public void setOriginalAmountDisplay(String originalAmountDisplay) {
        this.originalAmountDisplay = originalAmountDisplay;
    }

    public void setPayDisplayItems(List<PayDisplayItem> payDisplayItems) {
        this.payDisplayItems = payDisplayItems;
    }

    public void setPayMethods(List<String> payMethods) {
        this.payMethods = payMethods;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSingleODMsg(String singleODMsg) {
        this.singleODMsg = singleODMsg;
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

    public void setUpgradeMsg(String upgradeMsg) {
        this.upgradeMsg = upgradeMsg;
    }

    public void setUserCoupons(List<CouponBean> userCoupons) {
        this.userCoupons = userCoupons;
    }

    public void setWalletType(String walletType) {
        this.walletType = walletType;
    }

    /**
     * Prints only a subset of the fields. Fees, pay methods, the OD texts and several others are
     * left out, so two responses can print the same while differing.
     */
    @Override
    public String toString() {
        return "CheckoutResp{" +
            "balance='" + balance + '\'' +
            ", balanceDisplay='" + balanceDisplay + '\'' +
            ", actualAmount='" + actualAmount + '\'' +
            ", actualAmountDisplay='" + actualAmountDisplay + '\'' +
            ", originalAmountDisplay='" + originalAmountDisplay + '\'' +
            ", oppositeName='" + oppositeName + '\'' +
            ", oppositeNameDisplay='" + oppositeNameDisplay + '\'' +
            ", prepayId='" + prepayId + '\'' +
            ", unit='" + unit + '\'' +
            ", unitType='" + unitType + '\'' +
            ", currency='" + currency + '\'' +
            ", displayItems=" + displayItems +
            ", subTitle='" + subTitle + '\'' +
            ", confirm=" + confirm +
            ", fundsSourceInfoDisplay=" + fundsSourceInfoDisplay +
            ", userCoupons=" + userCoupons +
            '}';
    }

    /**
     * One name/value row. Gson maps the JSON keys name and value onto title and content.
     */
    public static class PayDisplayItem implements Serializable {
        @SerializedName("name")
        private String title;
        @SerializedName("value")
        private String content;

        /**
         * Needed because the two-argument constructor below removes the implicit no-argument one.
         * It keeps plain construction followed by setter-based filling possible.
         */
        public PayDisplayItem() {
            super();
        }

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public PayDisplayItem(String title, String content) {
            this.title = title;
            this.content = content;
        }
    }
}
