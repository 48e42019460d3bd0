package com.huawei.ethiopia.finance.market.repository;

import com.huawei.ethiopia.finance.resp.ActiveState;
import com.huawei.http.BaseRepository;

/** Whether the customer has activated a finance service; the caller names the service's path. */
public class QueryFinanceIsActiveRepository extends BaseRepository<ActiveState, ActiveState> {
    private final String apiPath;

    public QueryFinanceIsActiveRepository(String apiPath) {
        this.apiPath = apiPath;
    }

    @Override
    public final String getApiPath() {
        return apiPath;
    }
}
