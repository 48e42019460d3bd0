/*
 * Holds the outcome of one coupon redemption as plain fields: the order and coupon identifiers, an
 * error code and message, and the redemption time as an int array. It only stores and returns
 * these values and checks none of them.
 */
package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * 优惠券兑换结果实体.
 */
public class CouponRedeemResult implements Serializable {
    // 兑换订单号
    private String orderId;

    private String errorCode;

    private String errorMsg;

    // 优惠券ID
    private String couponId;

    // 兑换的时间
    private int[] redeemTime;

    public String getCouponId() {
        return couponId;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getOrderId() {
        return orderId;
    }

    public int[] getRedeemTime() {
        return redeemTime;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    /**
     * Stores the given array reference as is; nothing here checks its length or what its elements
     * hold.
     */
    public void setRedeemTime(int[] redeemTime) {
        this.redeemTime = redeemTime;
    }
}
