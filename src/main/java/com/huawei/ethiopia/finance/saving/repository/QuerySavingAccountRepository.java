/*
 * Query request for saving accounts, parameterised by saving type, lock flag and whether balances
 * are included.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

/** The customer's saving accounts of one saving type, with their balances. */
public class QuerySavingAccountRepository extends BaseRepository<FinanceProductListResp, Object> {
    public QuerySavingAccountRepository(String savingType, boolean locked, boolean withBalance) {
        addParams("savingType", savingType);
        addParams("locked", locked);
        addParams("withBalance", withBalance);
    }

    @Override
    public final String getApiPath() {
        // This is the same path as QuerySavingBalanceRepository; only the parameters sent differ.
        return "v1/ethiopia/saving/queryBalance";
    }
}
