package com.huawei.requestmoney.bean;

import java.io.Serializable;

/** A request's detail as the partial-amount screen is handed it: the order and its amount. */
public class RequestMoneyDetailResp implements Serializable {
    private RequestMoneyOrderInfo requestMoneyOrderInfo;

    public RequestMoneyOrderInfo getRequestMoneyOrderInfo() {
        return requestMoneyOrderInfo;
    }

    public static class RequestMoneyOrderInfo implements Serializable {
        private String amount;

        public String getAmount() {
            return amount;
        }
    }
}
