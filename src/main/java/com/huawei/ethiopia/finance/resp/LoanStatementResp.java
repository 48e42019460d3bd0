/*
 * A reply naming the statement to repay and its due amount as a string. The amount has a setter,
 * so code can overwrite it after the reply is read.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;

/** A loan statement to repay and the amount due. */
public class LoanStatementResp extends BaseResp {
    private String statementId;
    private String repaymentAmount;

    public String getStatementId() {
        return statementId;
    }

    public String getRepaymentAmount() {
        return repaymentAmount;
    }

    public void setRepaymentAmount(String repaymentAmount) {
        this.repaymentAmount = repaymentAmount;
    }
}
