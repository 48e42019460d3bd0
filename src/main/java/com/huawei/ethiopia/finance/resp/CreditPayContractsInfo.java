/*
 * Holds one overdraft contract's id, outstanding amount and status as strings, plus an active
 * flag.
 */
package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** One overdraft (credit pay) contract. */
public class CreditPayContractsInfo implements Serializable {
    private boolean active;

    private String contractId;
    private String outstandingAmount;
    private String status;

    public String getContractId() {
        return contractId;
    }

    public String getOutstandingAmount() {
        return outstandingAmount;
    }

    public String getStatus() {
        return status;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * The only setter here, so code can flag the contract after it is read. The other fields keep
     * whatever deserialization gave them.
     */
    public void setActive(boolean active) {
        this.active = active;
    }
}
