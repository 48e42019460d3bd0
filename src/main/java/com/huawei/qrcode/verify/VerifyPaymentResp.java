package com.huawei.qrcode.verify;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of v1/ethiopia/verifyTransaction: the verified payment as label/value rows.
 */
public class VerifyPaymentResp extends BaseResp {
    private List<DisplayItemBean> displayItems;

    public List<DisplayItemBean> getDisplayItems() {
        return displayItems;
    }

    /** One row of the verified payment. */
    public static class DisplayItemBean implements Serializable {
        private String label;
        private String value;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }
    }
}
