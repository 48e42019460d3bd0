/*
 * Serializable coupon record holding identity, texts and icons, validity times, discount values,
 * unit data and flags. Every field is a string except the popUp flag. Equality and hashing use
 * couponId alone, so collections treat two beans with the same id as one coupon even when every
 * other field differs. Some fields are declared after equals and hashCode, which has no effect on
 * behavior.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;
import java.util.Objects;

public class CouponBean implements Serializable {

    private String couponType;

    private String couponId;

    private String couponDesc;

    private String couponIcon;

    private String couponIconUrl;

    private String couponName;

    private String couponTemplateId;

    private String couponCurrency;

    private String couponDenomination;

    private String status;

    /**
     * Validity times are plain strings. Nothing here parses or compares them, so a start later
     * than the end is not rejected.
     */
    private String validStartTime;

    private String validEndTime;

    private String denomination;

    private String discountRatio;

    private String maxDiscountAmount;

    private String threshold;

    private String unit;

    private String unitType;

    /**
     * Primitive, so it is false unless set.
     */
    private boolean popUp;

    private String couponHint;

    public boolean isPopUp() {
        return popUp;
    }

    public void setPopUp(boolean popUp) {
        this.popUp = popUp;
    }

    public String getCouponType() {
        return couponType;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponDesc() {
        return couponDesc;
    }

    public void setCouponDesc(String couponDesc) {
        this.couponDesc = couponDesc;
    }

    public String getCouponIcon() {
        return couponIcon;
    }

    public void setCouponIcon(String couponIcon) {
        this.couponIcon = couponIcon;
    }

    public String getCouponIconUrl() {
        return couponIconUrl;
    }

    public void setCouponIconUrl(String couponIconUrl) {
        this.couponIconUrl = couponIconUrl;
    }

    public String getCouponName() {
        return couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponTemplateId() {
        return couponTemplateId;
    }

    public void setCouponTemplateId(String couponTemplateId) {
        this.couponTemplateId = couponTemplateId;
    }

    public String getCouponCurrency() {
        return couponCurrency;
    }

    public void setCouponCurrency(String couponCurrency) {
        this.couponCurrency = couponCurrency;
    }

    public String getCouponDenomination() {
        return couponDenomination;
    }

    public void setCouponDenomination(String couponDenomination) {
        this.couponDenomination = couponDenomination;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getValidStartTime() {
        return validStartTime;
    }

    public void setValidStartTime(String validStartTime) {
        this.validStartTime = validStartTime;
    }

    public String getValidEndTime() {
        return validEndTime;
    }

    public void setValidEndTime(String validEndTime) {
        this.validEndTime = validEndTime;
    }

    public String getDenomination() {
        return denomination;
    }

    public void setDenomination(String denomination) {
        this.denomination = denomination;
    }

    public String getDiscountRatio() {
        return discountRatio;
    }

    public void setDiscountRatio(String discountRatio) {
        this.discountRatio = discountRatio;
    }

    public String getMaxDiscountAmount() {
        return maxDiscountAmount;
    }

    public void setMaxDiscountAmount(String maxDiscountAmount) {
        this.maxDiscountAmount = maxDiscountAmount;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getUnitType() {
        return unitType;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    /**
     * The same object returns true at once, and null or a different runtime class returns false,
     * so a subclass instance never equals a CouponBean. Otherwise only couponId decides. Two beans
     * with null ids are equal, because Objects.equals(null, null) is true.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        // The getClass test above guarantees this cast succeeds.
        CouponBean that = (CouponBean) o;
        return Objects.equals(couponId, that.couponId);
    }

    /**
     * Matches equals by hashing couponId alone, and a null id always hashes to the same value.
     * Changing couponId after the bean is added to a HashSet or used as a HashMap key leaves it in
     * the wrong bucket, so later lookups miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(couponId);
    }

    /**
     * Backed by couponDescOther, which is declared below the methods and is null until set.
     */
    public String getCouponDescOther() {
        return couponDescOther;
    }

    public void setCouponDescOther(String couponDescOther) {
        this.couponDescOther = couponDescOther;
    }

    public String getCouponNameOther() {
        return couponNameOther;
    }

    public void setCouponNameOther(String couponNameOther) {
        this.couponNameOther = couponNameOther;
    }

    public String getCouponHint() {
        return couponHint;
    }

    public void setCouponHint(String couponHint) {
        this.couponHint = couponHint;
    }

    /**
     * Like every field except couponId, it takes no part in equals or hashCode.
     */
    private String couponDescOther;

    private String couponNameOther;

    /**
     * Kept as a plain string; nothing here checks its form.
     */
    private String usageEntryUrl;

    private String category;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Display name kept apart from couponName and couponNameOther. None of the three is derived
     * from another in this class.
     */
    public String getCouponNameDisplay() {
        return couponNameDisplay;
    }

    public void setCouponNameDisplay(String couponNameDisplay) {
        this.couponNameDisplay = couponNameDisplay;
    }

    private String couponNameDisplay;

    public String getUsageEntryUrl() {
        return usageEntryUrl;
    }

    public void setUsageEntryUrl(String usageEntryUrl) {
        this.usageEntryUrl = usageEntryUrl;
    }
}
