package com.huawei.digitalpayment.customer.httplib.bean;

import java.io.Serializable;

/**
 * The mini apps the login reply names for the overdraft signing page and for Chapa top-up: for
 * each, its app id and its web page.
 */
public class MerchantAppIdBean implements Serializable {

    private FeedbackBean overDraft;

    private FeedbackBean chapa;

    public FeedbackBean getOverDraft() {
        return overDraft;
    }

    public FeedbackBean getChapa() {
        return chapa;
    }

    public static class FeedbackBean implements Serializable {

        private String appId;

        private String h5Url;

        public String getAppId() {
            return appId;
        }

        public String getH5Url() {
            return h5Url;
        }
    }
}
