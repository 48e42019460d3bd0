package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.http.BaseRepository;

/** The loan products of one lender (fundsLenderId, status) and the customer's credit limit. */
public class QueryLoanProductRepository extends BaseRepository<FinanceLoanResp, FinanceLoanResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/queryProducts";
    }
}
