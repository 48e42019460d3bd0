package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;

/**
 * Reply of an ApiService endpoint; its fields come with the part whose job reads it.
 */
public class RecentTransfersResp extends BaseResp {
    /** A recent receiver: name, number (and as shown) and avatar. */
    public static class RecentTransferInfo implements Serializable {
        private String name;

        private String msisdn;

        private String msisdnDisplay;

        private String avatar;

        public String getName() {
            return name;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getMsisdnDisplay() {
            return msisdnDisplay;
        }

        public String getAvatar() {
            return avatar;
        }
    }
}
