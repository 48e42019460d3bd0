/*
 * Binds the base repository to the transaction stat summary query, using TransactionStatData for
 * both type arguments and a fixed relative API path.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.repository;

import com.huawei.digitalpayment.customer.homev6.transactionhistory.resp.TransactionStatData;
import com.huawei.http.BaseRepository;

public class TransactionReportRepository extends BaseRepository<TransactionStatData, TransactionStatData> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryTransactionStatData";
    }

}
