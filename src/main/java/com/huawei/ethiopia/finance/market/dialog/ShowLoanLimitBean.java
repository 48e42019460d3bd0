/*
 * Serializable holder for a bank code, an update flag and an optional funds lender id. The
 * constructor sets only the flag and the bank code, so fundsLenderId stays null until
 * setFundsLenderId is called.
 */
package com.huawei.ethiopia.finance.market.dialog;

import java.io.Serializable;

/**
 * ShowLoanLimitBean.
 */
public class ShowLoanLimitBean implements Serializable {
    private String bankCode;

    private String fundsLenderId;

    private boolean update;

    public ShowLoanLimitBean(boolean update, String bankCode) {
        this.update = update;
        this.bankCode = bankCode;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getFundsLenderId() {
        return fundsLenderId;
    }

    public boolean isUpdate() {
        return update;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setFundsLenderId(String fundsLenderId) {
        this.fundsLenderId = fundsLenderId;
    }

    public void setUpdate(boolean update) {
        this.update = update;
    }
}
