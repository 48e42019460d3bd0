/*
 * Holds the payment-start reply as five plain fields: a business type, the raw request text and
 * three flags. Each field has a getter and a setter, with no checks and no defaults beyond Java's
 * own (null for the strings, false for the flags). Implementing Serializable lets the whole object
 * pass through Java serialization.
 */
package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

public class StartPayResp implements Serializable {
    private String businessType;

    private boolean isAsyncTransaction;

    private String rawRequest;

    private boolean showPopDialog;

    private boolean useMiniResultFlag;

    public String getBusinessType() {
        return this.businessType;
    }

    public String getRawRequest() {
        return this.rawRequest;
    }

    public boolean isAsyncTransaction() {
        return this.isAsyncTransaction;
    }

    public boolean isShowPopDialog() {
        return this.showPopDialog;
    }

    public boolean isUseMiniResultFlag() {
        return this.useMiniResultFlag;
    }

    /**
     * The getter and setter drop the is prefix that the field keeps, so under JavaBeans rules the
     * property is named asyncTransaction.
     */
    public void setAsyncTransaction(boolean isAsyncTransaction) {
        this.isAsyncTransaction = isAsyncTransaction;
    }

    public void setBusinessType(String businessType) {
        this.businessType = businessType;
    }

    public void setRawRequest(String rawRequest) {
        this.rawRequest = rawRequest;
    }

    public void setShowPopDialog(boolean showPopDialog) {
        this.showPopDialog = showPopDialog;
    }

    public void setUseMiniResultFlag(boolean useMiniResultFlag) {
        this.useMiniResultFlag = useMiniResultFlag;
    }
}
