package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

import java.util.List;

/** The customer's overdraft (credit pay) contracts, in groups; active tells which tab asked. */
public class CreditPayContractsListResp extends BaseResp {
    private boolean active;
    private List<CreditPayContractsGroup> groupContractItems;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public List<CreditPayContractsGroup> getGroupContractItems() {
        return groupContractItems;
    }
}
