package com.huawei.requestmoney.bean;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * The customer's blocked or favourite counterparts for request money, and whether every request is
 * blocked.
 */
public class BlackOrFavResp extends BaseResp {
    private boolean blockAll;

    private List<PaymentConsumerRelateIdentityModelListBean> paymentConsumerRelateIdentityModelList;

    public boolean isBlockAll() {
        return blockAll;
    }

    public List<PaymentConsumerRelateIdentityModelListBean> getPaymentConsumerRelateIdentityModelList() {
        return paymentConsumerRelateIdentityModelList;
    }

    /** One counterpart and how it is related (blocked or favourite). */
    public static class PaymentConsumerRelateIdentityModelListBean implements Serializable {
        private String relateIdentityType;

        private String relateIdentity;

        public String getRelateIdentityType() {
            return relateIdentityType;
        }

        public String getRelateIdentity() {
            return relateIdentity;
        }
    }
}
