package com.huawei.requestmoney.bean;

import java.io.Serializable;

/**
 * A request's detail (the detail screen's reply, which the partial-amount screen is handed): the
 * order, its amount, who asked whom, its note and status (the field names beside the amount are a
 * guess, as the list's).
 */
public class RequestMoneyDetailResp implements Serializable {
    private RequestMoneyOrderInfo requestMoneyOrderInfo;

    public RequestMoneyOrderInfo getRequestMoneyOrderInfo() {
        return requestMoneyOrderInfo;
    }

    public static class RequestMoneyOrderInfo implements Serializable {
        private String amount;
        private String requesterMsisdn;
        private String payerMsisdn;
        private String note;
        private String status;

        public String getAmount() {
            return amount;
        }

        public String getRequesterMsisdn() {
            return requesterMsisdn;
        }

        public String getPayerMsisdn() {
            return payerMsisdn;
        }

        public String getNote() {
            return note;
        }

        public String getStatus() {
            return status;
        }
    }
}
