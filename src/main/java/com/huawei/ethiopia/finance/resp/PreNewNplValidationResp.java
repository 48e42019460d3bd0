package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The check before a new loan while a non-performing one is open. */
public class PreNewNplValidationResp extends BaseResp {
    private String contractID;

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }
}
