/*
 * Binds the base repository to the data dictionary query, typed with DataDictResp for both type
 * arguments; unlike its neighbours, its path is not under the ethiopia prefix.
 */
package com.huawei.digitalpayment.customer.homev6.transactionhistory.repository;

import com.huawei.digitalpayment.customer.httplib.response.DataDictResp;
import com.huawei.http.BaseRepository;

public class TransactionTypeRepository extends BaseRepository<DataDictResp, DataDictResp> {

    @Override
    public final String getApiPath() {
        return "v1/queryDataDict";
    }

}
