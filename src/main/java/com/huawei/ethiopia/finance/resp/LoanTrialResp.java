package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The loan trial's answer: a prompt to show, and whether a national id is bound. */
public class LoanTrialResp extends BaseResp {
    private String prompting;
    private boolean hasBindNationalId;

    public String getPrompting() {
        return prompting;
    }

    public boolean isHasBindNationalId() {
        return hasBindNationalId;
    }
}
