/*
 * Binds the base repository to the daily stat graph query, with TransactionDailyStatGraphResp as
 * both type arguments, by returning a fixed relative API path.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.repository;

import com.huawei.digitalpayment.customer.httplib.response.TransactionDailyStatGraphResp;
import com.huawei.http.BaseRepository;

public class TransactionDailyStatGraphRepository extends BaseRepository<TransactionDailyStatGraphResp, TransactionDailyStatGraphResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryTransactionDailyStatGraph";
    }
}
