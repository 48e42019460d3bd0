/*
 * Repository for the saveCustomerFavoriteFunctions endpoint, sharing its response type with the
 * favorite-query repository.
 */
package com.huawei.digitalpayment.customer.homev6.repository;

import com.huawei.digitalpayment.customer.homev6.model.QueryFavoriteResp;
import com.huawei.http.BaseRepository;

/**
 * Class for SaveFavoriteRepository.
 *
 */
public class SaveFavoriteRepository extends BaseRepository<QueryFavoriteResp, QueryFavoriteResp> {
    @Override
    public final String getApiPath() {
        return "v1/ethiopia/saveCustomerFavoriteFunctions";
    }

    public SaveFavoriteRepository() {
        throw null;
    }

    public SaveFavoriteRepository(int i) {
    }
}
