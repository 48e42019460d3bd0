package com.huawei.digitalpayment.customer.httplib.response;

import java.io.Serializable;

/**
 * The state of a pocket money as the chat hears it: what happened (businessType), its status, and
 * the pocket money's details when they are known.
 */
public class PocketStatusResp implements Serializable {
    private String businessType;

    private final String status;

    private Object object;

    public PocketStatusResp(String status) {
        this.status = status;
    }

    public PocketStatusResp(String businessType, String status) {
        this.businessType = businessType;
        this.status = status;
    }

    public String getBusinessType() {
        return businessType;
    }

    public String getStatus() {
        return status;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }
}
