package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The answer to a cash-in through Chapa: the checkout page the customer pays on. */
public class ChapaResp extends BaseResp {
    private String checkoutUrl;

    public String getCheckoutUrl() {
        return checkoutUrl;
    }
}
