package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;
import java.util.List;

/** The overdraft contracts of one group, under its name. */
public class CreditPayContractsGroup implements Serializable {
    private String groupName;
    private List<CreditPayContractsInfo> contracts;

    public String getGroupName() {
        return groupName;
    }

    public List<CreditPayContractsInfo> getContracts() {
        return contracts;
    }
}
