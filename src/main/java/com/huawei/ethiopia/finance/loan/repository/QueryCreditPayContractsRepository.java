package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.ethiopia.finance.resp.CreditPayContractsListResp;
import com.huawei.http.BaseRepository;

/** The customer's credit pay (overdraft) contracts, active or closed. */
public class QueryCreditPayContractsRepository extends BaseRepository<CreditPayContractsListResp, CreditPayContractsListResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/queryContracts";
    }
}
