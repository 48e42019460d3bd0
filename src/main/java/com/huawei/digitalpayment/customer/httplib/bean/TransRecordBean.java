/*
 * Holds one transaction record for display: the amount as raw text and as fully formatted text,
 * the currency, counterparty, operator, logo, order id, type code and type name, and a time as a
 * long. Every field is set and read through plain accessors, with no validation and no conversion
 * between fields. amount and amountDisplay can therefore disagree unless whatever fills them keeps
 * them in step.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

public class TransRecordBean {

    /**
     * 交易金额
     */
    private String amount;

    /**
     * 交易金额展示，完全展示的交易金额字符串
     */
    private String amountDisplay;

    /**
     * 币种
     */
    private String currency;

    /**
     * 执行机构
     */
    private String executeOperatorName;

    /**
     * 头像
     */
    private String logo;

    /**
     * 交易对手信息
     */
    private String oppositeName;

    /**
     * 订单号
     */
    private String orderId;

    /**
     * 交易时间
     */
    private long transTime;

    /**
     * 交易类型
     */
    private String transType;

    /**
     * 交易类型名称
     */
    private String transTypeDisplay;

    public String getAmount() {
        return amount;
    }

    public String getAmountDisplay() {
        return amountDisplay;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExecuteOperatorName() {
        return executeOperatorName;
    }

    public String getLogo() {
        return logo;
    }

    public String getOppositeName() {
        return oppositeName;
    }

    public String getOrderId() {
        return orderId;
    }

    /**
     * transTime is a primitive, so a record whose time was never set reports 0 rather than null,
     * unlike the String fields.
     */
    public long getTransTime() {
        return transTime;
    }

    public String getTransType() {
        return transType;
    }

    public String getTransTypeDisplay() {
        return transTypeDisplay;
    }

    /**
     * Each setter stores its argument as given, so a null or empty value is kept as is.
     */
    public void setAmount(String param) {
        this.amount = param;
    }

    public void setAmountDisplay(String param) {
        this.amountDisplay = param;
    }

    public void setCurrency(String param) {
        this.currency = param;
    }

    public void setExecuteOperatorName(String param) {
        this.executeOperatorName = param;
    }

    public void setLogo(String param) {
        this.logo = param;
    }

    public void setOppositeName(String param) {
        this.oppositeName = param;
    }

    public void setOrderId(String param) {
        this.orderId = param;
    }

    public void setTransTime(long param) {
        this.transTime = param;
    }

    public void setTransType(String param) {
        this.transType = param;
    }

    public void setTransTypeDisplay(String param) {
        this.transTypeDisplay = param;
    }
}
