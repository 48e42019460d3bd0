package com.huawei.ethiopia.finance.resp;

import java.io.Serializable;

/** Whether the customer's saving account, deposits and recurring deposits are active. */
public class ActiveState implements Serializable {
    private boolean active;
    private boolean depositIsActive;
    private boolean recurringIsActive;

    public boolean isActive() {
        return active;
    }

    public boolean depositIsActive() {
        return depositIsActive;
    }

    public boolean recurringIsActive() {
        return recurringIsActive;
    }
}
