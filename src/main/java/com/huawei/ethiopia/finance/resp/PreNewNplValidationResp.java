package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The check before a new loan while a non-performing one is open. */
public class PreNewNplValidationResp extends BaseResp {
    private String contractID;
    private String bankIcon;

    public String getContractID() {
        return contractID;
    }

    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }
}
