package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** The overdraft contracts of one group, under its name. */
public class CreditPayContractsGroup implements Serializable {
    private String groupName;

    public String getGroupName() {
        return groupName;
    }
}
