package com.huawei.module_checkout.requestmoney.resp;

import java.io.Serializable;

/**
 * A money request as a request-money chat message carries it: the order, the amount asked for
 * and the requester's number.
 */
public class RequestMoneyResp implements Serializable {
    private String requestMoneyOrderId;
    private String requestAmount;
    private String requestMsisdn;

    public String getRequestMoneyOrderId() {
        return requestMoneyOrderId;
    }

    public String getRequestAmount() {
        return requestAmount;
    }

    public String getRequestMsisdn() {
        return requestMsisdn;
    }
}
