package com.huawei.digitalpayment.customer.httplib.response;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/**
 * Reply of a KYC registration: the business token of the new account, and, while the server is
 * still checking the ID, the delays (seconds) at which to ask again (none once it is done).
 */
public class AsyncRegisterWithKycResp extends BaseResp {
    private String token;
    private int[] pollFreq;
    /** The route to open once the account is registered. */
    private String forward;

    public String getToken() {
        return token;
    }

    public int[] getPollFreq() {
        return pollFreq;
    }

    public String getForward() {
        return forward;
    }
}
