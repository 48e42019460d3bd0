/*
 * Binds the base repository to the transaction stat detail query, using TransactionRecordsBean for
 * both type arguments and a fixed relative API path.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.repository;

import com.huawei.digitalpayment.customer.httplib.bean.TransactionRecordsBean;
import com.huawei.http.BaseRepository;

public class TransactionRecordsRepository extends BaseRepository<TransactionRecordsBean, TransactionRecordsBean> {

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryTransactionStatDataDetail";
    }
}
