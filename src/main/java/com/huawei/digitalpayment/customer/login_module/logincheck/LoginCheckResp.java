package com.huawei.digitalpayment.customer.login_module.logincheck;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * The reply of v1/ethiopia/getCustomerMsisdn: the phone number the gateway knows this device by
 * (empty when it knows none).
 */
public class LoginCheckResp extends BaseResp {
    private String msisdn;

    public String getMsisdn() {
        return msisdn;
    }
}
