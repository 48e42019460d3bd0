/*
 * Supplies BaseRepository with the path of the overdraft contract detail endpoint. Both type
 * parameters are CreditContractsInfo, so the reply is read as one contract with its transactions.
 */
package com.huawei.ethiopia.finance.od.repository;

import com.huawei.ethiopia.finance.resp.CreditContractsInfo;
import com.huawei.http.BaseRepository;

/** One credit pay (overdraft) contract with its transactions. */
public class QueryOdContractDetailRepository extends BaseRepository<CreditContractsInfo, CreditContractsInfo> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/queryContractDetail";
    }
}
