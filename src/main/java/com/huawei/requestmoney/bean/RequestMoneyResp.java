package com.huawei.requestmoney.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a customer's requests (the list screen's reply): the requests the customer sent
 * ("sender") or was asked to pay ("receiver"). The item fields beyond the order id are a guess
 * from the request's create fields (amount, note) and the detail's status.
 */
public class RequestMoneyResp implements Serializable {
    private List<RequestMoneyOrderInfosBean> requestMoneyOrderInfos;

    public List<RequestMoneyOrderInfosBean> getRequestMoneyOrderInfos() {
        return requestMoneyOrderInfos;
    }

    /** One request of the list. */
    public static class RequestMoneyOrderInfosBean implements Serializable {
        private String requestMoneyOrderId;
        private String requesterMsisdn;
        private String payerMsisdn;
        private String amount;
        private String note;
        private String status;

        public String getRequestMoneyOrderId() {
            return requestMoneyOrderId;
        }

        public String getRequesterMsisdn() {
            return requesterMsisdn;
        }

        public String getPayerMsisdn() {
            return payerMsisdn;
        }

        public String getAmount() {
            return amount;
        }

        public String getNote() {
            return note;
        }

        public String getStatus() {
            return status;
        }
    }
}
