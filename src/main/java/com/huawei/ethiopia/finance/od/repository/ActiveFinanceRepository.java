package com.huawei.ethiopia.finance.od.repository;

import com.huawei.digitalpayment.customer.baselib.http.BaseResp;
import com.huawei.http.BaseRepository;

/** Activates credit pay (overdraft) for the customer's account of the given type and name. */
public class ActiveFinanceRepository extends BaseRepository<BaseResp, BaseResp> {
    public ActiveFinanceRepository(String accountType, String name) {
        addParams("accountType", accountType);
        addParams("name", name);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/od/subscribe";
    }
}
