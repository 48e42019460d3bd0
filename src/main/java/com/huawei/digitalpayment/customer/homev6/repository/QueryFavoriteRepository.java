/*
 * Queries the customer's function list for the most recently logged-in phone number, which is sent
 * as the initiatorMsisdn parameter.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import app.util3.PreferenceStore;

import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.http.BaseRepository;

/**
 * Class for QueryFavoriteRepository.
 *
 */
public class QueryFavoriteRepository extends BaseRepository<QueryFavoriteResp, QueryFavoriteResp> {
    public QueryFavoriteRepository() {
        // The number is read once, at construction, so an instance keeps whatever value was stored
        // when it was built.
        String msisdn = PreferenceStore.getInstance("")
            .getString("recent_login_phone_number");
        addParams("initiatorMsisdn", msisdn);
    }

    @Override
    public final String getApiPath() {
        return "v1/ethiopia/queryCustomerFunctions";
    }
}
