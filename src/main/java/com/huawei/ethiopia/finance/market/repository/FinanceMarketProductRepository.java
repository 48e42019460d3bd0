/*
 * Repository for loan product queries, giving BaseRepository the queryProducts API path, typed on
 * FinanceLoanResp.
 */
package com.huawei.ethiopia.finance.market.repository;

import com.huawei.ethiopia.finance.resp.FinanceLoanResp;
import com.huawei.http.BaseRepository;

public class FinanceMarketProductRepository extends BaseRepository<FinanceLoanResp,
        FinanceLoanResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/queryProducts";
    }
}
