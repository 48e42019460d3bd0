/*
 * Holds one receiver's entry in a pocket-money order as plain fields with getters and setters, and
 * implements Serializable so instances can go through Java serialization.
 */
package com.huawei.kbz.pocket_money.resp;

import java.io.Serializable;

public class IxmeZoReceivers implements Serializable {
    /**
     * Like the other String fields, this stays null when the source gives no value.
     */
    private String ixmeZoReceiverOrderId;
    private String consumerId;
    private String consumerName;
    private String consumerMsisdn;
    /**
     * The amount arrives as a String, whereas receiveAmount in IxmeZoSendOrderInfo is a
     * double. Parse it before summing or comparing.
     */
    private String amount;
    /**
     * A primitive, so it reads false rather than null when no value is given.
     */
    private boolean lucky;
    /**
     * Kept as raw text; this class neither parses nor checks any date format.
     */
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getConsumerMsisdn() {
        return consumerMsisdn;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getIxmeZoReceiverOrderId() {
        return ixmeZoReceiverOrderId;
    }

    public boolean isLucky() {
        return lucky;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public void setConsumerMsisdn(String consumerMsisdn) {
        this.consumerMsisdn = consumerMsisdn;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setLucky(boolean lucky) {
        this.lucky = lucky;
    }

    public void setIxmeZoReceiverOrderId(String ixmeZoReceiverOrderId) {
        this.ixmeZoReceiverOrderId = ixmeZoReceiverOrderId;
    }
}
