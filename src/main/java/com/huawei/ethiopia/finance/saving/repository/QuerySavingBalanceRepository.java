/*
 * Balance query request that filters by account id and product id and keeps the whole reply as its
 * result.
 */
package com.huawei.ethiopia.finance.saving.repository;

import com.huawei.ethiopia.finance.resp.FinanceProductListResp;
import com.huawei.http.BaseRepository;

/** The customer's saving accounts with their balances and the total. */
public class QuerySavingBalanceRepository extends BaseRepository<FinanceProductListResp, FinanceProductListResp> {
    /**
     * The view models shown pass null for accountId together with a productId.
     */
    public QuerySavingBalanceRepository(String accountId, String productId) {
        addParams("accountId", accountId);
        addParams("productId", productId);
    }

    @Override
    public final String getApiPath() {
        // The same path as QuerySavingAccountRepository, sent with different parameters.
        return "v1/ethiopia/saving/queryBalance";
    }
}
