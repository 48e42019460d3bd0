/*
 * Repository for the loan market menu, giving BaseRepository the queryLoanMarketMenu path, typed
 * on FinanceMenuResp.
 */
package com.huawei.ethiopia.finance.market.repository;

import com.huawei.ethiopia.finance.market.bean.FinanceMenuResp;
import com.huawei.http.BaseRepository;

public class FinanceMarketRepository extends BaseRepository<FinanceMenuResp, FinanceMenuResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/loan/queryLoanMarketMenu";
    }
}
