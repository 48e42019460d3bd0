/*
 * Requests v1/basicConfig, narrowed by its constructor to the financeMarketBankConfig
 * configuration type, and reads the reply as BasicConfigResp.
 */
package com.huawei.ethiopia.finance.loan.repository;

import com.huawei.digitalpayment.customer.httplib.response.BasicConfigResp;
import com.huawei.http.BaseRepository;

/** The finance market's banks: the financeMarketBankConfig configuration of v1/basicConfig. */
public class QueryFinanceBankListRepository extends BaseRepository<BasicConfigResp, BasicConfigResp> {
    public QueryFinanceBankListRepository() {
        // The array value lets configTypes name several types; this request names one.
        addParams("configTypes", new String[] {"financeMarketBankConfig"});
    }

    @Override
    public final String getApiPath() {
        return "v1/basicConfig";
    }
}
