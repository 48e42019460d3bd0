/*
 * Holds four strings naming what a rollover is for: the contract, the statement, the product name
 * and a bank icon. Each has a setter, and the first three are read back through getters.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** The check before a loan rollover; the screen adds the contract it is for. */
public class RolloverPreValidationResp extends BaseResp {
    private String contractID;
    private String statementID;
    private String productName;
    private String bankIcon;

    /**
     * The setters return nothing, so each field is set in its own call rather than chained.
     */
    public void setContractID(String contractID) {
        this.contractID = contractID;
    }

    public void setStatementID(String statementID) {
        this.statementID = statementID;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setBankIcon(String bankIcon) {
        this.bankIcon = bankIcon;
    }

    public String getContractID() {
        return contractID;
    }

    public String getStatementID() {
        return statementID;
    }

    public String getProductName() {
        return productName;
    }
}
