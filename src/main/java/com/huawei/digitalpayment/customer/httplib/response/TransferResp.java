/*
 * Holds the result of a transfer or payment call as Gson fills it from JSON. Amounts come in raw
 * and display forms, alongside order and transaction ids, status, title, coupon data and a list of
 * label/value rows. Besides the plain fields it carries a free-form string map, referenceData, and
 * most derived getters read that map by the fixed keys declared at the top. Each button-style text
 * getter pairs a text key with a URL key and returns the text only when both are non-empty, while
 * the matching URL getter checks only the URL. All reads go to the stored map on every call, so
 * replacing referenceData changes every derived getter's answer at once.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import logging.Logger;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.digitalpayment.customer.httplib.bean.HomeBannerBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class TransferResp extends BaseResp {
    /**
     * Keys looked up in referenceData; they must match the keys the response puts in that map
     * exactly, and a misspelled key makes its getter return null or false.
     */
    private static final String BANNER_RESPONSE = "bannerResponse";
    private static final String BILL_SHARE_DISPLAY = "billShareDisplay";
    private static final String BILL_SHARE_URL = "billShareUrl";
    private static final String FEED_BACK_DISPLAY = "feedBackDisplay";
    private static final String FEED_BACK_URL = "feedBackUrl";
    private static final String LUCKY_SCRATCH_DISPLAY = "luckyScratchDisplay";
    private static final String LUCKY_SCRATCH_URL = "luckyScratchUrl";
    private static final String SHOW_BANNER = "showBanner";

    private static final String SHOW_LUCKY_SCRATCH_ALONE = "showLuckyScratchAlone";
    private static final String TIP_DISPLAY = "tipDisplay";
    private static final String TIP_URL = "tipUrl";
    private static final String TRANSACTION_CREDENTIAL_CODE = "transactionCredentialCode";

    private String actualAmount;
    private String actualAmountDisplay;
    private String businessType;
    private String couponId;
    private String couponType;
    private String currency;
    private String discountAmount;
    private String discountAmountDisplay;
    private List<DisplayItemBean> displayItems;
    private String feeAmount;
    private String feeAmountDisplay;
    private String hint;
    private String orderId;

    /**
     * Gson reads this from either orderStatus or tradeStatus; if both keys appear, the one parsed
     * last wins, and serializing writes only orderStatus.
     */
    @SerializedName(value = "orderStatus", alternate = "tradeStatus")
    private String orderStatus;
    private String originalAmount;
    private String originalAmountDisplay;
    /**
     * getPollFreq returns this same array instance, so a caller that changes an element changes
     * this response too; null when the JSON has no such key.
     */
    private int[] pollFreq;
    private CouponRedeemResult redeemResult;
    /**
     * Free-form string map behind the banner, share, feedback, scratch, tip and credential
     * getters; it is null when the response omits it, and each of those getters checks for that
     * first.
     */
    private Map<String, String> referenceData;
    private String serviceNumber;
    private String subTitle;

    /**
     * Filled from title or from tradeStatusDesc, under the same Gson alternate-name rule as
     * orderStatus.
     */
    @SerializedName(value = "title", alternate = "tradeStatusDesc")
    private String title;

    private String transId;
    private String transTime;
    private String unit;
    private String unitType;
    /**
     * A missing key leaves this false, the default for boolean.
     */
    private boolean useCoupon;

    /**
     * Turns both a missing map and an absent or empty value into null, so callers need only one
     * null check; for example, a map holding feedBackUrl as an empty string yields null, not "".
     */
    private String getReferenceDataValueByKey(@NonNull String key) {
        Map<String, String> referenceData = this.referenceData;
        if (referenceData == null) {
            return null;
        }

        String value = referenceData.get(key);
        if (!TextUtils.isEmpty(value)) {
            return value;
        }
        return null;
    }
    public String getActualAmount() {
        return this.actualAmount;
    }

    public String getActualAmountDisplay() {
        return this.actualAmountDisplay;
    }

    /**
     * Parses the JSON text stored under bannerResponse into banner beans. Returns null when the
     * map is missing, when the key is absent or empty, or when parsing throws; the exception is
     * caught here, so a malformed banner string does not fail the rest of the response.
     */
    public List<HomeBannerBean> getBannerData() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String bannerJson = referenceData.get(BANNER_RESPONSE);
        if (!TextUtils.isEmpty(bannerJson)) {
            try {
                // The anonymous TypeToken subclass keeps the generic element type available at
                // runtime, so Gson builds HomeBannerBean items rather than untyped maps.
                return (List) GsonUtils.fromJson(bannerJson, new TypeToken<List<HomeBannerBean>>() {
                }.getType());
            } catch (Exception e) {
                e.getMessage();
                Logger.error();
                return null;
            }
        }
        return null;
    }

    public String getBillShareButtonText() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        // Text is offered only with a usable URL: display "Share" with an empty billShareUrl gives
        // null here, and getBillShareButtonUrl gives null as well.
        String display = referenceData.get(BILL_SHARE_DISPLAY);
        String url = this.referenceData.get(BILL_SHARE_URL);

        if (TextUtils.isEmpty(display) || TextUtils.isEmpty(url)) {
            return null;
        }
        return display;
    }
    /**
     * Checks only the URL key, so it can return a URL while getBillShareButtonText returns null
     * because the display text is empty.
     */
    public String getBillShareButtonUrl() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String url = referenceData.get(BILL_SHARE_URL);

        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return null;
    }
    public String getBusinessType() {
        return this.businessType;
    }

    public String getCouponId() {
        return this.couponId;
    }

    public String getCouponType() {
        return this.couponType;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDiscountAmount() {
        return this.discountAmount;
    }

    public String getDiscountAmountDisplay() {
        return this.discountAmountDisplay;
    }

    public List<DisplayItemBean> getDisplayItems() {
        return this.displayItems;
    }

    public String getFeeAmount() {
        return this.feeAmount;
    }

    public String getFeeAmountDisplay() {
        return this.feeAmountDisplay;
    }

    /**
     * Same text-needs-URL rule as the share button, built on getReferenceDataValueByKey so both
     * values are already null when empty.
     */
    public String getFeedBackDisplay() {
        String referenceDataValueByKey = getReferenceDataValueByKey(FEED_BACK_URL);

        String referenceDataValueByKey2 = getReferenceDataValueByKey(FEED_BACK_DISPLAY);

        if (TextUtils.isEmpty(referenceDataValueByKey) || TextUtils.isEmpty(referenceDataValueByKey2)) {
            return null;
        }
        return referenceDataValueByKey2;
    }
    /**
     * Null for a missing map, a missing key or an empty value, through the shared helper.
     */
    public String getFeedBackUrl() {
        return getReferenceDataValueByKey(FEED_BACK_URL);
    }

    public String getHint() {
        return this.hint;
    }

    /**
     * Returns the scratch text only when its display and URL keys are both non-empty; otherwise
     * null, including when referenceData itself is null.
     */
    public String getLuckyScratchText() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String display = referenceData.get(LUCKY_SCRATCH_DISPLAY);
        String url = this.referenceData.get(LUCKY_SCRATCH_URL);

        if (TextUtils.isEmpty(display) || TextUtils.isEmpty(url)) {
            return null;
        }
        return display;
    }

    /**
     * The URL alone decides here; luckyScratchDisplay is not checked.
     */
    public String getLuckyScratchUrl() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String url = referenceData.get(LUCKY_SCRATCH_URL);

        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return null;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getOriginalAmount() {
        return this.originalAmount;
    }
    public String getOriginalAmountDisplay() {
        return this.originalAmountDisplay;
    }
    public int[] getPollFreq() {
        return this.pollFreq;
    }

    public CouponRedeemResult getRedeemResult() {
        return this.redeemResult;
    }

    public Map<String, String> getReferenceData() {
        return this.referenceData;
    }

    public String getServiceNumber() {
        return this.serviceNumber;
    }

    public String getSubTitle() {
        return this.subTitle;
    }

    /**
     * Tip button text follows the same pairing: null unless tipDisplay and tipUrl are both
     * non-empty.
     */
    public String getTipsButtonText() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String display = referenceData.get(TIP_DISPLAY);
        String url = this.referenceData.get(TIP_URL);

        if (TextUtils.isEmpty(display) || TextUtils.isEmpty(url)) {
            return null;
        }
        return display;
    }
    /**
     * Checks only tipUrl, so it may return a URL while getTipsButtonText returns null.
     */
    public String getTipsButtonUrl() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return null;
        }
        String url = referenceData.get(TIP_URL);

        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return null;
    }
    public String getTitle() {
        return this.title;
    }

    public String getTransId() {
        return this.transId;
    }

    public String getTransTime() {
        return this.transTime;
    }

    /**
     * Returns "" when there is no map, but null when the map lacks the key, and an empty string
     * when one is stored; hasTransactionCredentialCode treats all three cases alike as absent.
     */
    public String getTransactionCredentialCode() {
        Map<String, String> referenceData = this.referenceData;
        if (referenceData == null) {
            return "";
        }

        return referenceData.get(TRANSACTION_CREDENTIAL_CODE);
    }

    public String getUnit() {
        return this.unit;
    }

    public String getUnitType() {
        return this.unitType;
    }

    /**
     * True only for a non-empty value, so this one test covers no map, no key and an empty value.
     */
    public boolean hasTransactionCredentialCode() {
        Map<String, String> referenceData = this.referenceData;
        if (referenceData == null) {
            return false;
        }

        return !TextUtils.isEmpty(referenceData.get(TRANSACTION_CREDENTIAL_CODE));
    }

    /**
     * Needs the exact lowercase text "true" and a non-empty lucky scratch URL: "True" or "1" give
     * false, and so does "true" with no URL.
     */
    public boolean isShowLuckyScratchAlone() {
        Map<String, String> referenceData = this.referenceData;

        if (referenceData == null) {
            return false;
        }
        String showAlone = referenceData.get(SHOW_LUCKY_SCRATCH_ALONE);
        String url = this.referenceData.get(LUCKY_SCRATCH_URL);

        return "true".equals(showAlone) && !TextUtils.isEmpty(url);
    }
    public boolean isUseCoupon() {
        return this.useCoupon;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setActualAmountDisplay(String actualAmountDisplay) {
        this.actualAmountDisplay = actualAmountDisplay;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCouponType(String couponType) {
        this.couponType = couponType;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDiscountAmount(String discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountAmountDisplay(String discountAmountDisplay) {
        this.discountAmountDisplay = discountAmountDisplay;
    }

    public void setDisplayItems(List<DisplayItemBean> displayItems) {
        this.displayItems = displayItems;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFeeAmountDisplay(String feeAmountDisplay) {
        this.feeAmountDisplay = feeAmountDisplay;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOriginalAmount(String originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setOriginalAmountDisplay(String originalAmountDisplay) {
        this.originalAmountDisplay = originalAmountDisplay;
    }

    public void setPollFreq(int[] pollFreq) {
        this.pollFreq = pollFreq;
    }

    public void setRedeemResult(CouponRedeemResult couponRedeemResult) {
        this.redeemResult = couponRedeemResult;
    }

    /**
     * Stores the caller's map itself; every derived getter reads it on each call, so later edits
     * to that map show up in their results.
     */
    public void setReferenceData(Map<String, String> referenceData) {
        this.referenceData = referenceData;
    }

    public void setServiceNumber(String serviceNumber) {
        this.serviceNumber = serviceNumber;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitType(String unitType) {
        this.unitType = unitType;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    /**
     * One label/value row from displayItems, with a key to identify it; Serializable so rows can
     * go through Java serialization.
     */
    public static class DisplayItemBean implements Serializable {
        /**
         * A fixed value keeps serialized rows readable after compatible edits to this class;
         * changing it makes previously serialized rows fail to load.
         */
        private static final long serialVersionUID = 4787899154408688953L;
        private String key;
        private String label;
        private String value;

        /**
         * Lets Gson and other reflective readers create the bean before filling its fields.
         */
        public DisplayItemBean() {
        }

        public String getKey() {
            return this.key;
        }

        public String getLabel() {
            return this.label;
        }

        public String getValue() {
            return this.value;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Sets all three values at once for rows built in code rather than parsed.
         */
        public DisplayItemBean(String key, String label, String value) {
            this.key = key;
            this.label = label;
            this.value = value;
        }
    }
}
