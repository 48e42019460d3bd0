/*
 * Holds the sender side of one pocket-money order as plain fields with getters and setters, and
 * implements Serializable. Most fields are Strings kept exactly as given, while the counts are
 * ints and receiveAmount is a double. The primitive fields read 0 or 0.0 when no value is given,
 * but the String fields stay null, so callers must tell "absent" apart differently for each kind.
 * No method checks one field against another.
 */
package com.huawei.kbz.pocket_money.resp;

import java.io.Serializable;

public class IxmeZoSendOrderInfo implements Serializable {
    private String bless;
    private String consumerName;
    private String createTime;
    private String currency;
    /**
     * Raw text; nothing here parses it or compares it with createTime.
     */
    private String expireTime;
    private String ixmeZoAmountType;
    private String ixmeZoId;
    private String ixmeZoType;
    /**
     * A single String, not a list; any structure inside it is left to the caller to parse.
     */
    private String relateMembers;
    private String relateObjectId;
    private String sendIdentifier;
    private String sendIdentityId;
    /**
     * Plain text; no fixed set of values is enforced, so compare it as a String.
     */
    private String status;
    private String theme;
    /**
     * Text, while receiveAmount is a double, so parse before comparing: "10.50" parses to 10.5,
     * which then equals a receiveAmount of 10.5, whereas comparing the raw text would not.
     */
    private String totalAmount;
    /**
     * Primitive int, 0 when no value is given, so 0 can't be told apart from a missing count.
     */
    private int totalNum;
    /**
     * A double, so sums of decimal amounts can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display or equality checks.
     */
    private double receiveAmount;
    /**
     * Also 0 when absent, the same as a real count of zero.
     */
    private int receiveTotalNum;

    public String getBless() {
        return bless;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getIxmeZoAmountType() {
        return ixmeZoAmountType;
    }

    public String getIxmeZoId() {
        return ixmeZoId;
    }

    public String getIxmeZoType() {
        return ixmeZoType;
    }

    public double getReceiveAmount() {
        return receiveAmount;
    }

    public int getReceiveTotalNum() {
        return receiveTotalNum;
    }

    public String getRelateMembers() {
        return relateMembers;
    }

    public String getRelateObjectId() {
        return relateObjectId;
    }

    public String getSendIdentifier() {
        return sendIdentifier;
    }

    public String getSendIdentityId() {
        return sendIdentityId;
    }

    public String getStatus() {
        return status;
    }

    public String getTheme() {
        return theme;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setBless(String bless) {
        this.bless = bless;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setIxmeZoAmountType(String ixmeZoAmountType) {
        this.ixmeZoAmountType = ixmeZoAmountType;
    }

    public void setIxmeZoId(String ixmeZoId) {
        this.ixmeZoId = ixmeZoId;
    }

    public void setIxmeZoType(String ixmeZoType) {
        this.ixmeZoType = ixmeZoType;
    }

    public void setReceiveAmount(double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveTotalNum(int receiveTotalNum) {
        this.receiveTotalNum = receiveTotalNum;
    }

    public void setRelateMembers(String relateMembers) {
        this.relateMembers = relateMembers;
    }

    public void setRelateObjectId(String relateObjectId) {
        this.relateObjectId = relateObjectId;
    }

    public void setSendIdentifier(String sendIdentifier) {
        this.sendIdentifier = sendIdentifier;
    }

    public void setSendIdentityId(String sendIdentityId) {
        this.sendIdentityId = sendIdentityId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }
}
