/*
 * A reply that carries the loan contracts as a list of LoanContractsInfo, read back through a
 * single getter.
 */
package com.huawei.ethiopia.finance.resp;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import java.util.List;

/** The customer's loan contracts. */
public class ContractsListResp extends BaseResp {
    private List<LoanContractsInfo> contracts;

    public List<LoanContractsInfo> getContracts() {
        return contracts;
    }
}
