package com.huawei.requestmoney.bean;

/**
 * The merchant a request is made to, with the form's values put in before it goes to the confirm
 * screen.
 */
public class MerchantInfoResp extends com.huawei.digitalpayment.payformerchant.bean.MerchantInfoResp
        implements java.io.Serializable {
    private String amount;
    private String receiver;
    private String paymentMethod;
    private String note;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceiver() {
        return receiver;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }
}
